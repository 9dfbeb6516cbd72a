/*
 * Creates VipPresenter instances for Dagger. Each get() constructs a new presenter with the
 * BaseApi the provider returns, applies the members injector and returns that presenter. No
 * instance is kept, so any sharing of a presenter must be handled outside this class.
 */
package com.fendatia.videoappliction.ui.vip.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VipPresenter_Factory implements Factory<VipPresenter> {
  private final MembersInjector<VipPresenter> vipPresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public VipPresenter_Factory(
      MembersInjector<VipPresenter> vipPresenterMembersInjector, Provider<BaseApi> baseApiProvider) {
    this.vipPresenterMembersInjector = vipPresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public VipPresenter get() {
    return MembersInjectors.injectMembers(
        vipPresenterMembersInjector, new VipPresenter(baseApiProvider.get()));
  }

  public static Factory<VipPresenter> create(
      MembersInjector<VipPresenter> vipPresenterMembersInjector, Provider<BaseApi> baseApiProvider) {
    return new VipPresenter_Factory(vipPresenterMembersInjector, baseApiProvider);
  }
}
