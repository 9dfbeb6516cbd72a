/*
 * Gives an AddFriendFragment its presenter by rejecting a null fragment and then passing an
 * AddPresenter provider to BaseFragment_MembersInjector.injectMPresenter. The provider is asked
 * once for each injection, and the presenter lands in the inherited mPresenter field that the
 * fragment calls throughout.
 */
package com.fendatia.videoappliction.ui.contact;

import com.fendatia.videoappliction.ui.base.BaseFragment_MembersInjector;
import com.fendatia.videoappliction.ui.contact.presenter.AddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendFragment_MembersInjector implements MembersInjector<AddFriendFragment> {
  private final Provider<AddPresenter> mPresenterProvider;

  public AddFriendFragment_MembersInjector(Provider<AddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFriendFragment> create(
      Provider<AddPresenter> mPresenterProvider) {
    return new AddFriendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddFriendFragment instance) {
    // The null check happens here because the static helper it delegates to has none.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
