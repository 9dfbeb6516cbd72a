/*
 * Builds CollectPresenter instances for Dagger. Each get() constructs a new presenter with a
 * BaseApi taken from the provider, runs the members injector on it and returns that same instance.
 * The factory keeps no instance between calls, so any reuse of one presenter has to happen outside
 * this class.
 */
package com.fendatia.videoappliction.ui.vip.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final MembersInjector<CollectPresenter> collectPresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public CollectPresenter_Factory(
      MembersInjector<CollectPresenter> collectPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    this.collectPresenterMembersInjector = collectPresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public CollectPresenter get() {
    return MembersInjectors.injectMembers(
        collectPresenterMembersInjector, new CollectPresenter(baseApiProvider.get()));
  }

  public static Factory<CollectPresenter> create(
      MembersInjector<CollectPresenter> collectPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    return new CollectPresenter_Factory(collectPresenterMembersInjector, baseApiProvider);
  }
}
