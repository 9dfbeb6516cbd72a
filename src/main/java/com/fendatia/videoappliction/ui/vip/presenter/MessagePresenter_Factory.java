/*
 * Creates MessagePresenter instances for Dagger. get() asks the BaseApi provider for a value,
 * constructs a fresh presenter with it, lets the members injector fill any injected members and
 * returns that instance. Nothing is cached, so two get() calls yield two distinct presenters.
 */
package com.fendatia.videoappliction.ui.vip.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public MessagePresenter get() {
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector, new MessagePresenter(baseApiProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    return new MessagePresenter_Factory(messagePresenterMembersInjector, baseApiProvider);
  }
}
