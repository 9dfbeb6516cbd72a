/*
 * Supplies NewFriendPresenter instances, building a fresh one on every get from the BaseApi that
 * the provider returns.
 */
package com.fendatia.videoappliction.ui.contact.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewFriendPresenter_Factory implements Factory<NewFriendPresenter> {
  private final MembersInjector<NewFriendPresenter> newFriendPresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public NewFriendPresenter_Factory(
      MembersInjector<NewFriendPresenter> newFriendPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    this.newFriendPresenterMembersInjector = newFriendPresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public NewFriendPresenter get() {
    // baseApiProvider.get runs before the members injector, and injectMembers returns the same
    // presenter it filled, so each call yields a ready instance.
    return MembersInjectors.injectMembers(
        newFriendPresenterMembersInjector, new NewFriendPresenter(baseApiProvider.get()));
  }

  public static Factory<NewFriendPresenter> create(
      MembersInjector<NewFriendPresenter> newFriendPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    // This is the static form of the constructor and adds no checks on either argument.
    return new NewFriendPresenter_Factory(newFriendPresenterMembersInjector, baseApiProvider);
  }
}
