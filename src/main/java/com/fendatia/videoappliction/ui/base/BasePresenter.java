/*
 * mView is null before attachView and after detachView. A second attachView simply replaces the
 * held view.
 */
package com.fendatia.videoappliction.ui.base;

/**
 * Presenter 基类：attachView 到 detachView 之间持有界面，回调都经 mView 交回界面。
 */
public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
