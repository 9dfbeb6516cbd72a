/*
 * Dagger factory for SearchPresenter: each get() builds a new presenter around a BaseApi from the
 * provider, then runs the members injector on it before returning, so member injection always
 * follows construction.
 */
package com.fendatia.videoappliction.ui.search.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

    private final Provider<BaseApi> baseApiProvider;

    public SearchPresenter_Factory(
            MembersInjector<SearchPresenter> searchPresenterMembersInjector,
            Provider<BaseApi> baseApiProvider) {
        this.searchPresenterMembersInjector = searchPresenterMembersInjector;
        this.baseApiProvider = baseApiProvider;
    }

    @Override
    public SearchPresenter get() {
        return MembersInjectors.injectMembers(
                searchPresenterMembersInjector, new SearchPresenter(baseApiProvider.get()));
    }

    /**
     * Only wraps the two arguments; the provider is not queried until get(), so the BaseApi is
     * resolved per presenter.
     */
    public static Factory<SearchPresenter> create(
            MembersInjector<SearchPresenter> searchPresenterMembersInjector,
            Provider<BaseApi> baseApiProvider) {
        return new SearchPresenter_Factory(searchPresenterMembersInjector, baseApiProvider);
    }
}
