/*
 * Supplies AddPresenter instances. get builds a fresh presenter around the BaseApi from the
 * provider on each call, then lets the members injector fill it before returning it.
 */
package com.fendatia.videoappliction.ui.contact.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddPresenter_Factory implements Factory<AddPresenter> {
  private final MembersInjector<AddPresenter> addPresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public AddPresenter_Factory(
      MembersInjector<AddPresenter> addPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    this.addPresenterMembersInjector = addPresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public AddPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance, so no two calls share a presenter.
    return MembersInjectors.injectMembers(
        addPresenterMembersInjector, new AddPresenter(baseApiProvider.get()));
  }

  public static Factory<AddPresenter> create(
      MembersInjector<AddPresenter> addPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    return new AddPresenter_Factory(addPresenterMembersInjector, baseApiProvider);
  }
}
