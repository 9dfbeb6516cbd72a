/*
 * Supplies ShenTieActivity with its ShengTiePresenter. injectMembers rejects a null activity with
 * a NullPointerException, then hands the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, the same helper VipActivity's injector uses.
 */
package com.fendatia.videoappliction.ui.vip;

import com.fendatia.videoappliction.ui.base.BaseActivity_MembersInjector;
import com.fendatia.videoappliction.ui.vip.presenter.ShengTiePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShenTieActivity_MembersInjector implements MembersInjector<ShenTieActivity> {
  private final Provider<ShengTiePresenter> mPresenterProvider;

  public ShenTieActivity_MembersInjector(Provider<ShengTiePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShenTieActivity> create(
      Provider<ShengTiePresenter> mPresenterProvider) {
    return new ShenTieActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShenTieActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
