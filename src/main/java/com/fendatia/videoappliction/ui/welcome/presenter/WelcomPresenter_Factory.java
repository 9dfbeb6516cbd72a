/*
 * Creates a WelcomPresenter for Dagger on each get(): a BaseApi comes from its provider and goes
 * into the constructor, and the members injector then runs on the result before it is returned.
 */
package com.fendatia.videoappliction.ui.welcome.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WelcomPresenter_Factory implements Factory<WelcomPresenter> {
  private final MembersInjector<WelcomPresenter> welcomPresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public WelcomPresenter_Factory(
      MembersInjector<WelcomPresenter> welcomPresenterMembersInjector, Provider<BaseApi> baseApiProvider) {
    this.welcomPresenterMembersInjector = welcomPresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public WelcomPresenter get() {
    // Injection order is constructor then members; MembersInjectors.injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        welcomPresenterMembersInjector, new WelcomPresenter(baseApiProvider.get()));
  }

  /**
   * Static entry point used to wire the factory; it only stores both arguments.
   */
  public static Factory<WelcomPresenter> create(
      MembersInjector<WelcomPresenter> welcomPresenterMembersInjector, Provider<BaseApi> baseApiProvider) {
    return new WelcomPresenter_Factory(welcomPresenterMembersInjector, baseApiProvider);
  }
}
