/*
 * Dagger factory for SeachVipPresenter: get() takes a BaseApi from the provider, constructs a new
 * presenter, applies the members injector to it and returns it, so every call yields a separate
 * instance.
 */
package com.fendatia.videoappliction.ui.search.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SeachVipPresenter_Factory implements Factory<SeachVipPresenter> {
    private final MembersInjector<SeachVipPresenter> seachVipPresenterMembersInjector;

    private final Provider<BaseApi> baseApiProvider;

    public SeachVipPresenter_Factory(
            MembersInjector<SeachVipPresenter> seachVipPresenterMembersInjector,
            Provider<BaseApi> baseApiProvider) {
        this.seachVipPresenterMembersInjector = seachVipPresenterMembersInjector;
        this.baseApiProvider = baseApiProvider;
    }

    @Override
    public SeachVipPresenter get() {
        return MembersInjectors.injectMembers(
                seachVipPresenterMembersInjector, new SeachVipPresenter(baseApiProvider.get()));
    }

    /**
     * Static entry point for the component; it only stores the injector and provider, and no
     * presenter is built until get() is called.
     */
    public static Factory<SeachVipPresenter> create(
            MembersInjector<SeachVipPresenter> seachVipPresenterMembersInjector,
            Provider<BaseApi> baseApiProvider) {
        return new SeachVipPresenter_Factory(seachVipPresenterMembersInjector, baseApiProvider);
    }
}
