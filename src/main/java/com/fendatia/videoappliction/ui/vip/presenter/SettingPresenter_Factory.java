/*
 * Produces SettingPresenter objects for Dagger. Every get() pulls a BaseApi from its provider,
 * constructs a new presenter with it, runs the members injector on that presenter and returns it.
 * The factory holds only its two dependencies and no presenter state.
 */
package com.fendatia.videoappliction.ui.vip.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<BaseApi> baseApiProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public SettingPresenter get() {
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector, new SettingPresenter(baseApiProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    return new SettingPresenter_Factory(settingPresenterMembersInjector, baseApiProvider);
  }
}
