/*
 * Supplies ShengTiePresenter to Dagger. get() takes a BaseApi from the provider, builds a new
 * presenter, runs the members injector over it and returns the same object; create only wraps the
 * injector and provider in a new factory. A new presenter is made on every get() call.
 */
package com.fendatia.videoappliction.ui.vip.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShengTiePresenter_Factory implements Factory<ShengTiePresenter> {
  private final MembersInjector<ShengTiePresenter> shengTiePresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public ShengTiePresenter_Factory(
      MembersInjector<ShengTiePresenter> shengTiePresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    this.shengTiePresenterMembersInjector = shengTiePresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public ShengTiePresenter get() {
    return MembersInjectors.injectMembers(
        shengTiePresenterMembersInjector, new ShengTiePresenter(baseApiProvider.get()));
  }

  public static Factory<ShengTiePresenter> create(
      MembersInjector<ShengTiePresenter> shengTiePresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    return new ShengTiePresenter_Factory(shengTiePresenterMembersInjector, baseApiProvider);
  }
}
