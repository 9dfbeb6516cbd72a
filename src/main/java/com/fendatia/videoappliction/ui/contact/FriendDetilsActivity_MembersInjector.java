/*
 * Dagger members injector for FriendDetilsActivity. It keeps a provider of the presenter and, for
 * each instance, delegates to BaseActivity_MembersInjector so that the mPresenter field declared
 * in the base class is set from that provider. A null instance fails with NullPointerException
 * before any field is touched.
 */
package com.fendatia.videoappliction.ui.contact;

import com.fendatia.videoappliction.ui.base.BaseActivity_MembersInjector;
import com.fendatia.videoappliction.ui.contact.presenter.FriendDetilsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendDetilsActivity_MembersInjector implements MembersInjector<FriendDetilsActivity> {
  private final Provider<FriendDetilsPresenter> mPresenterProvider;

  public FriendDetilsActivity_MembersInjector(Provider<FriendDetilsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FriendDetilsActivity> create(
      Provider<FriendDetilsPresenter> mPresenterProvider) {
    return new FriendDetilsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FriendDetilsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
