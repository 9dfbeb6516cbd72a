/*
 * Creates a LoginPresenter for Dagger on each get(): it pulls a BaseApi from its provider, calls
 * the constructor with it, then runs the members injector on the new object.
 */
package com.fendatia.videoappliction.ui.welcome.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector, Provider<BaseApi> baseApiProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public LoginPresenter get() {
    // Constructor first, members second, so fields set by the members injector are not yet
    // available inside the constructor.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(baseApiProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector, Provider<BaseApi> baseApiProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, baseApiProvider);
  }
}
