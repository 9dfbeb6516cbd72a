/*
 * Injects the presenter into a SearchFragment: create wraps a Provider<FSPresenter>, and
 * injectMembers rejects a null fragment with NullPointerException, then passes the fragment and
 * provider to BaseFragment_MembersInjector.injectMPresenter for the mPresenter field that initData
 * reads.
 */
package com.fendatia.videoappliction.ui.search;

import com.fendatia.videoappliction.ui.base.BaseFragment_MembersInjector;
import com.fendatia.videoappliction.ui.search.presenter.FSPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<FSPresenter> mPresenterProvider;

  public SearchFragment_MembersInjector(Provider<FSPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<FSPresenter> mPresenterProvider) {
    return new SearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
