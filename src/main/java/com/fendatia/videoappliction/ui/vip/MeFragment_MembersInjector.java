/*
 * Dagger members injector for MeFragment: it holds a Provider of MePresenter and, on
 * injectMembers, passes the fragment and provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the inherited mPresenter field. A
 * null fragment is rejected with a NullPointerException.
 */
package com.fendatia.videoappliction.ui.vip;

import com.fendatia.videoappliction.ui.base.BaseFragment_MembersInjector;
import com.fendatia.videoappliction.ui.vip.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter> mPresenterProvider;

  public MeFragment_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenter> mPresenterProvider) {
    return new MeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base-class injector because mPresenter is declared on BaseFragment, not on
    // MeFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
