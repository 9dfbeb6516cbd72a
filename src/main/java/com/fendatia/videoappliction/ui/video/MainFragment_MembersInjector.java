/*
 * Gives a MainFragment its presenter: create wraps a Provider of MainPresenter, and injectMembers
 * passes that provider with the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fendatia.videoappliction.ui.video;

import com.fendatia.videoappliction.ui.base.BaseFragment_MembersInjector;
import com.fendatia.videoappliction.ui.video.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
    private final Provider<MainPresenter> mPresenterProvider;

    public MainFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainFragment> create(Provider<MainPresenter> mPresenterProvider) {
        return new MainFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        // A null fragment fails here with a NullPointerException before the base injector is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
