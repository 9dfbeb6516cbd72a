/*
 * Creates VodeoPresenter instances for the injector; create() and the constructor only keep the
 * members injector and the BaseApi provider for later get() calls.
 */
package com.fendatia.videoappliction.ui.video.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VodeoPresenter_Factory implements Factory<VodeoPresenter> {
  private final MembersInjector<VodeoPresenter> vodeoPresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public VodeoPresenter_Factory(
      MembersInjector<VodeoPresenter> vodeoPresenterMembersInjector, Provider<BaseApi> baseApiProvider) {
    this.vodeoPresenterMembersInjector = vodeoPresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public VodeoPresenter get() {
    // Each call builds a fresh presenter with a BaseApi taken from the provider at that moment,
    // then runs member injection on it.
    return MembersInjectors.injectMembers(
        vodeoPresenterMembersInjector, new VodeoPresenter(baseApiProvider.get()));
  }

  public static Factory<VodeoPresenter> create(
      MembersInjector<VodeoPresenter> vodeoPresenterMembersInjector, Provider<BaseApi> baseApiProvider) {
    return new VodeoPresenter_Factory(vodeoPresenterMembersInjector, baseApiProvider);
  }
}
