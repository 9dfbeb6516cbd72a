/*
 * Injects the contacts fragment for Dagger: it holds a presenter provider, and injectMembers
 * passes it to the base fragment's injector, which sets the fragment's presenter.
 */
package com.fendatia.videoappliction.ui.contact;

import com.fendatia.videoappliction.ui.base.BaseFragment_MembersInjector;
import com.fendatia.videoappliction.ui.contact.presenter.FriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractFragment_MembersInjector implements MembersInjector<ContractFragment> {
  private final Provider<FriendPresenter> mPresenterProvider;

  public ContractFragment_MembersInjector(Provider<FriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractFragment> create(
      Provider<FriendPresenter> mPresenterProvider) {
    return new ContractFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractFragment instance) {
    // A null fragment is rejected with an explicit message before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
