/*
 * Sets a BaseFragment's mPresenter field from a Provider, either through an injector instance or
 * through the static injectMPresenter. Subclass injectors call that static method to reuse the
 * same assignment. T1 ties the provider's type to the fragment's presenter type, so a mismatched
 * presenter is rejected at compile time.
 */
package com.fendatia.videoappliction.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T1 extends BaseContract.BasePresenter> implements MembersInjector<BaseFragment<T1>> {
  private final Provider<T1> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T1> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T1 extends BaseContract.BasePresenter> MembersInjector<BaseFragment<T1>> create(
      Provider<T1> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T1>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T1> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether it returns a new presenter or a shared one
    // depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Has no null check, unlike injectMembers, so callers check the fragment first, as
   * AddFriendFragment_MembersInjector does.
   */
  public static <T1 extends BaseContract.BasePresenter> void injectMPresenter(BaseFragment<T1> instance,
      Provider<T1> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
