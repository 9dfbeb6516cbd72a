/*
 * Supplies MePresenter to Dagger. Each get() call creates a new presenter around the BaseApi that
 * the provider returns at that moment, applies the members injector to it and returns it. The
 * static create method only wraps the two dependencies in a new factory.
 */
package com.fendatia.videoappliction.ui.vip.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final MembersInjector<MePresenter> mePresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public MePresenter_Factory(
      MembersInjector<MePresenter> mePresenterMembersInjector, Provider<BaseApi> baseApiProvider) {
    this.mePresenterMembersInjector = mePresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public MePresenter get() {
    return MembersInjectors.injectMembers(
        mePresenterMembersInjector, new MePresenter(baseApiProvider.get()));
  }

  public static Factory<MePresenter> create(
      MembersInjector<MePresenter> mePresenterMembersInjector, Provider<BaseApi> baseApiProvider) {
    return new MePresenter_Factory(mePresenterMembersInjector, baseApiProvider);
  }
}
