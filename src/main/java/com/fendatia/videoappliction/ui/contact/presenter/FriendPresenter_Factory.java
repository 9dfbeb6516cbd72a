/*
 * Supplies FriendPresenter instances, a new one on every get. Each is built with the BaseApi from
 * the provider and then passed to the members injector.
 */
package com.fendatia.videoappliction.ui.contact.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendPresenter_Factory implements Factory<FriendPresenter> {
  private final MembersInjector<FriendPresenter> friendPresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public FriendPresenter_Factory(
      MembersInjector<FriendPresenter> friendPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    this.friendPresenterMembersInjector = friendPresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public FriendPresenter get() {
    // The injector runs after the constructor, so baseApi is already set before any injected
    // members are filled, and the same new instance is returned.
    return MembersInjectors.injectMembers(
        friendPresenterMembersInjector, new FriendPresenter(baseApiProvider.get()));
  }

  public static Factory<FriendPresenter> create(
      MembersInjector<FriendPresenter> friendPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    return new FriendPresenter_Factory(friendPresenterMembersInjector, baseApiProvider);
  }
}
