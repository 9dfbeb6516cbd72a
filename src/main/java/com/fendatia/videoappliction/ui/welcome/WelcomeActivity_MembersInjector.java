/*
 * Supplies WelcomeActivity's WelcomPresenter through Dagger member injection, taking the same
 * base-class path as the login screen's injector.
 */
package com.fendatia.videoappliction.ui.welcome;

import com.fendatia.videoappliction.ui.base.BaseActivity_MembersInjector;
import com.fendatia.videoappliction.ui.welcome.presenter.WelcomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<WelcomPresenter> mPresenterProvider;

  public WelcomeActivity_MembersInjector(Provider<WelcomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<WelcomPresenter> mPresenterProvider) {
    // Static entry point the component uses; it only wraps the provider.
    return new WelcomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Null activities fail fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates the presenter to BaseActivity_MembersInjector; no activity-specific fields are set
    // here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
