/*
 * Dagger members injector for ConversationListFragment. create wraps the HuiHuaPresenter provider.
 * injectMembers rejects a null instance with NullPointerException, then lets
 * BaseFragment_MembersInjector set the inherited mPresenter from that provider. BaseFragment
 * attaches mPresenter right after initInjector runs.
 */
package com.fendatia.videoappliction.ui.huihua;

import com.fendatia.videoappliction.ui.base.BaseFragment_MembersInjector;
import com.fendatia.videoappliction.ui.huihua.presenter.HuiHuaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<HuiHuaPresenter> mPresenterProvider;

  public ConversationListFragment_MembersInjector(Provider<HuiHuaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConversationListFragment> create(Provider<HuiHuaPresenter> mPresenterProvider) {
    return new ConversationListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
