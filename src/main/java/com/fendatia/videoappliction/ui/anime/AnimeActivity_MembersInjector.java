/*
 * Gives an AnimeActivity its presenter by passing the provider to the static helper in
 * BaseActivity_MembersInjector, which calls the provider once and stores the result in the
 * inherited mPresenter field. The provider type is MoviePresenter, so that is the presenter this
 * activity receives.
 */
package com.fendatia.videoappliction.ui.anime;

import com.fendatia.videoappliction.ui.base.BaseActivity_MembersInjector;
import com.fendatia.videoappliction.ui.movie.presenter.MoviePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimeActivity_MembersInjector implements MembersInjector<AnimeActivity> {
  private final Provider<MoviePresenter> mPresenterProvider;

  public AnimeActivity_MembersInjector(Provider<MoviePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnimeActivity> create(
      Provider<MoviePresenter> mPresenterProvider) {
    return new AnimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnimeActivity instance) {
    // A null activity is rejected before the provider is touched, so no presenter is made for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
