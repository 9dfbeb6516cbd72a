/*
 * Dagger members injector for PersonSettingActivity: it keeps a SettingPresenter provider and, on
 * injection, hands the presenter to the activity.
 */
package com.fendatia.videoappliction.ui.vip;

import com.fendatia.videoappliction.ui.base.BaseActivity_MembersInjector;
import com.fendatia.videoappliction.ui.vip.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonSettingActivity_MembersInjector implements MembersInjector<PersonSettingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public PersonSettingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonSettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new PersonSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonSettingActivity instance) {
    // A null activity is refused with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the BaseActivity injector, as the presenter field belongs to the base activity
    // type rather than to this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
