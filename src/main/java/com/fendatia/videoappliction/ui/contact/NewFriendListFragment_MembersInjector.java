/*
 * Injects NewFriendListFragment with Dagger. It holds a presenter provider and, in injectMembers,
 * hands that provider to the base fragment's static injector, which sets mPresenter. A null
 * instance is rejected before anything is set.
 */
package com.fendatia.videoappliction.ui.contact;

import com.fendatia.videoappliction.ui.base.BaseFragment_MembersInjector;
import com.fendatia.videoappliction.ui.contact.presenter.NewFriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFriendListFragment_MembersInjector implements MembersInjector<NewFriendListFragment> {
  private final Provider<NewFriendPresenter> mPresenterProvider;

  public NewFriendListFragment_MembersInjector(Provider<NewFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFriendListFragment> create(
      Provider<NewFriendPresenter> mPresenterProvider) {
    return new NewFriendListFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NewFriendListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
