/*
 * Builds MoviePresenter instances for Dagger. Each get call takes a BaseApi from its provider,
 * constructs a new presenter and runs the members injector on it before returning it, so no two
 * calls share an instance. create is the static way to wire the factory with these two
 * dependencies.
 */
package com.fendatia.videoappliction.ui.movie.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoviePresenter_Factory implements Factory<MoviePresenter> {
  private final MembersInjector<MoviePresenter> moviePresenterMembersInjector;
  private final Provider<BaseApi> baseApiProvider;

  public MoviePresenter_Factory(
      MembersInjector<MoviePresenter> moviePresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    this.moviePresenterMembersInjector = moviePresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public MoviePresenter get() {
    return MembersInjectors.injectMembers(
        moviePresenterMembersInjector, new MoviePresenter(baseApiProvider.get()));
  }

  public static Factory<MoviePresenter> create(
      MembersInjector<MoviePresenter> moviePresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    return new MoviePresenter_Factory(moviePresenterMembersInjector, baseApiProvider);
  }
}
