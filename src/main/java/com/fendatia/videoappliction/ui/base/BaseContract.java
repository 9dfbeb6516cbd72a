/*
 * Defines the two sides of a view and presenter split: a view that reports loading, success,
 * failure and no-network states, and a presenter that is attached to such a view and detached from
 * it.
 */
package com.fendatia.videoappliction.ui.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface BaseContract {

    interface BaseView {

        void showLoading();

        void onRetry();

        void showSuccess();

        void showFaild();

        void showNoNet();

        <T> LifecycleTransformer<T> bindToLife();

    }

    interface BasePresenter<T extends BaseView> {
        void attachView(T baseView);

        void detachView();
    }
}
