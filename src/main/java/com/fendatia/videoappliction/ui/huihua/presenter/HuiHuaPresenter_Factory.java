/*
 * Dagger factory that builds a new HuiHuaPresenter on each get call. It takes a BaseApi from its
 * provider, passes it to the constructor, and then runs the members injector on the new instance
 * before returning it.
 */
package com.fendatia.videoappliction.ui.huihua.presenter;

import com.fendatia.videoappliction.net.BaseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HuiHuaPresenter_Factory implements Factory<HuiHuaPresenter> {
  private final MembersInjector<HuiHuaPresenter> huiHuaPresenterMembersInjector;
  private final Provider<BaseApi> baseApiProvider;

  public HuiHuaPresenter_Factory(
      MembersInjector<HuiHuaPresenter> huiHuaPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    this.huiHuaPresenterMembersInjector = huiHuaPresenterMembersInjector;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public HuiHuaPresenter get() {
    // Constructor injection happens first and field injection second, so by the time any injected
    // members are set, baseApi is already assigned.
    return MembersInjectors.injectMembers(
        huiHuaPresenterMembersInjector, new HuiHuaPresenter(baseApiProvider.get()));
  }

  public static Factory<HuiHuaPresenter> create(
      MembersInjector<HuiHuaPresenter> huiHuaPresenterMembersInjector,
      Provider<BaseApi> baseApiProvider) {
    return new HuiHuaPresenter_Factory(huiHuaPresenterMembersInjector, baseApiProvider);
  }
}
