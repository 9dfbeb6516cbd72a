/*
 * Dagger factory that builds an FSPresenter on demand: get() pulls a BaseApi from the provider,
 * constructs a fresh presenter with it, then runs the members injector over that instance before
 * returning it.
 */
package com.fendatia.videoappliction.ui.search.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FSPresenter_Factory implements Factory<FSPresenter> {
    private final MembersInjector<FSPresenter> fSPresenterMembersInjector;

    private final Provider<BaseApi> baseApiProvider;

    public FSPresenter_Factory(
            MembersInjector<FSPresenter> fSPresenterMembersInjector,
            Provider<BaseApi> baseApiProvider) {
        this.fSPresenterMembersInjector = fSPresenterMembersInjector;
        this.baseApiProvider = baseApiProvider;
    }

    @Override
    public FSPresenter get() {
        // Each call yields a new FSPresenter; constructor injection happens first, so members
        // injection sees a fully built object.
        return MembersInjectors.injectMembers(
                fSPresenterMembersInjector, new FSPresenter(baseApiProvider.get()));
    }

    public static Factory<FSPresenter> create(
            MembersInjector<FSPresenter> fSPresenterMembersInjector,
            Provider<BaseApi> baseApiProvider) {
        return new FSPresenter_Factory(fSPresenterMembersInjector, baseApiProvider);
    }
}
