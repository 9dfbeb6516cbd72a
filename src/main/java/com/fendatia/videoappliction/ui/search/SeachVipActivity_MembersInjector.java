/*
 * Lets Dagger fill the presenter of an existing SeachVipActivity. injectMembers rejects a null
 * activity with a NullPointerException. Otherwise it passes the activity and the presenter
 * provider to BaseActivity_MembersInjector.injectMPresenter. create is the static way to build the
 * injector from that provider.
 */
package com.fendatia.videoappliction.ui.search;

import com.fendatia.videoappliction.ui.base.BaseActivity_MembersInjector;
import com.fendatia.videoappliction.ui.search.presenter.SeachVipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeachVipActivity_MembersInjector implements MembersInjector<SeachVipActivity> {
  private final Provider<SeachVipPresenter> mPresenterProvider;

  public SeachVipActivity_MembersInjector(Provider<SeachVipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeachVipActivity> create(
      Provider<SeachVipPresenter> mPresenterProvider) {
    return new SeachVipActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeachVipActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
