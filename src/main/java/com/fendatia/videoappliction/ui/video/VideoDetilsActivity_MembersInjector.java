/*
 * Gives a VideoDetilsActivity its presenter: create wraps a Provider of VodeoPresenter, and
 * injectMembers passes that provider with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.fendatia.videoappliction.ui.video;

import com.fendatia.videoappliction.ui.base.BaseActivity_MembersInjector;
import com.fendatia.videoappliction.ui.video.presenter.VodeoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetilsActivity_MembersInjector implements MembersInjector<VideoDetilsActivity> {
    /**
     * Kept for the life of the injector; injectMembers passes it on without calling it.
     */
    private final Provider<VodeoPresenter> mPresenterProvider;

    public VideoDetilsActivity_MembersInjector(Provider<VodeoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VideoDetilsActivity> create(Provider<VodeoPresenter> mPresenterProvider) {
        return new VideoDetilsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VideoDetilsActivity instance) {
        // A null activity fails here with a NullPointerException before the base injector is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
