/*
 * Supplies FriendDetilsPresenter instances on demand, building each one around the BaseApi that
 * the provider gives at that moment.
 */
package com.fendatia.videoappliction.ui.contact.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendDetilsPresenter_Factory implements Factory<FriendDetilsPresenter> {
  private final MembersInjector<FriendDetilsPresenter> friendDetilsPresenterMembersInjector;

  /**
   * This provider is read only in get, never in the constructor.
   */
  private final Provider<BaseApi> baseApiProvider;

  public FriendDetilsPresenter_Factory(
      MembersInjector<FriendDetilsPresenter> friendDetilsPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    this.friendDetilsPresenterMembersInjector = friendDetilsPresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public FriendDetilsPresenter get() {
    // The provider is asked again on every get, and the members injector then fills the new
    // presenter before that same instance is returned.
    return MembersInjectors.injectMembers(
        friendDetilsPresenterMembersInjector, new FriendDetilsPresenter(baseApiProvider.get()));
  }

  public static Factory<FriendDetilsPresenter> create(
      MembersInjector<FriendDetilsPresenter> friendDetilsPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    return new FriendDetilsPresenter_Factory(friendDetilsPresenterMembersInjector, baseApiProvider);
  }
}
