/*
 * Creates MainPresenter instances for the injector. Each get() builds a new presenter from the
 * current BaseApi provider value, then runs the members injector on it before returning it.
 */
package com.fendatia.videoappliction.ui.video.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector, Provider<BaseApi> baseApiProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public MainPresenter get() {
    // The constructor receives baseApi, the members injector then fills any injected fields, and
    // the injected instance is what get() returns.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(baseApiProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector, Provider<BaseApi> baseApiProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, baseApiProvider);
  }
}
