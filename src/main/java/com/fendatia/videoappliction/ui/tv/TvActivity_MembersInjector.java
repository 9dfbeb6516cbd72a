/*
 * Supplies a TvActivity with its presenter: the Provider given at construction is passed, together
 * with each instance, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.fendatia.videoappliction.ui.tv;

import com.fendatia.videoappliction.ui.base.BaseActivity_MembersInjector;
import com.fendatia.videoappliction.ui.movie.presenter.MoviePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvActivity_MembersInjector implements MembersInjector<TvActivity> {
  private final Provider<MoviePresenter> mPresenterProvider;

  public TvActivity_MembersInjector(Provider<MoviePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TvActivity> create(
      Provider<MoviePresenter> mPresenterProvider) {
    return new TvActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TvActivity instance) {
    // A null activity is rejected with an exception before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
