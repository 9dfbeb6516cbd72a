/*
 * Dagger members injector for MovieActivity. It holds a provider of MoviePresenter and, for each
 * activity passed in, hands that provider to BaseActivity's injector, which sets the mPresenter
 * field.
 */
package com.fendatia.videoappliction.ui.movie;

import com.fendatia.videoappliction.ui.base.BaseActivity_MembersInjector;
import com.fendatia.videoappliction.ui.movie.presenter.MoviePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieActivity_MembersInjector implements MembersInjector<MovieActivity> {
  private final Provider<MoviePresenter> mPresenterProvider;

  public MovieActivity_MembersInjector(Provider<MoviePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MovieActivity> create(
      Provider<MoviePresenter> mPresenterProvider) {
    return new MovieActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MovieActivity instance) {
    // A null activity is rejected with an exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
