/*
 * A shared base for screens that sets up and tears down the same pieces for each Activity:
 * registration with AppManager, a content view from getContentLayout(), an optional multi-state
 * view whose reload calls onRetry, and a presenter injected through initInjector. The
 * BaseContract.BaseView state methods forward to that multi-state view when it exists, and the
 * failure states also close the loading dialog. mDestroyed switches to true in onDestroy, which is
 * the event bindToLife waits for.
 */
package com.fendatia.videoappliction.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fendatia.videoappliction.MyApp;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.runtimepermissions.PermissionsManager;
import com.fendatia.videoappliction.ui.inter.IBase;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Activity 基类。onCreate 依次：设置 getContentLayout() 的布局（为 0 时不设）、绑定 ButterKnife、
 * initInjector 注入 mPresenter、attachView、bindView、initData。
 * 请求用 bindToLife() 绑定到界面生命周期，onDestroy 时自动停止。
 */
public abstract class BaseActivity<T1 extends BaseContract.BasePresenter> extends FragmentActivity
        implements IBase, BaseContract.BaseView {

    protected T1 mPresenter;

    protected FirebaseAnalytics mFirebaseAnalytics;

    /**
     * 布局里 id 为 SimpleMultiStateView 的状态布局，没有时为 null。
     */
    protected SimpleMultiStateView mSimpleMultiStateView;

    private View mRootView;

    private ProgressDialog mLoadingDialog;

    /**
     * false：界面存活；true：已销毁。
     */
    private final BehaviorSubject<Boolean> mDestroyed = BehaviorSubject.createDefault(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // A null container inflates the view without a parent; setContentView then supplies one.
        mRootView = createView(getLayoutInflater(), null, savedInstanceState);
        if (mRootView != null) {
            setContentView(mRootView);
            // findViewById gives null when the layout lacks this id, which is why every state
            // method checks the field first.
            mSimpleMultiStateView = mRootView.findViewById(R.id.SimpleMultiStateView);
            if (mSimpleMultiStateView != null) {
                mSimpleMultiStateView.setOnReloadListener(new SimpleMultiStateView.OnReloadListener() {
                    @Override
                    public void onReload() {
                        onRetry();
                    }
                });
            }
        }
        // Bound after setContentView because ButterKnife looks up views in the content that is
        // already set.
        ButterKnife.bind(this);
        // Subclasses set mPresenter here; if they leave it null, attach and detach are skipped.
        initInjector(MyApp.getInstance().getApplicationComponent());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // bindView receives mRootView, which is null when getContentLayout() returns 0.
        bindView(mRootView, savedInstanceState);
        initData();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 0 means no layout, so onCreate then skips setContentView and the state view lookup.
        if (getContentLayout() == 0) {
            return null;
        }
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public View getView() {
        return mRootView;
    }

    @Override
    protected void onDestroy() {
        // Emitting true first ends the bound streams before the presenter detaches, so results
        // that arrive afterwards are dropped instead of reaching a detached view.
        mDestroyed.onNext(true);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // A dialog still showing when the Activity is destroyed would outlive its window.
        hideLoadingDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 把运行时权限的结果交给 PermissionsManager。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    public void showLoadingDialog() {
        // Created once on first use and then reused.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage(getString(R.string.base_loading));
        }
        // Repeat calls while the dialog is showing do nothing, and a finishing Activity never
        // shows it.
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 是否允许侧滑返回，需要关闭的界面覆写返回 false。
     */
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void showLoading() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showLoadingView();
        }
    }

    @Override
    public void showSuccess() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showContent();
        }
    }

    @Override
    public void showFaild() {
        // Only the failure states dismiss the dialog; showLoading and showSuccess leave it as it
        // is.
        hideLoadingDialog();
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showErrorView();
        }
    }

    @Override
    public void showNoNet() {
        hideLoadingDialog();
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showNoNetView();
        }
    }

    /**
     * 失败或无网络状态被点击时调用。
     */
    @Override
    public void onRetry() {
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // The subject replays its latest value, so a stream bound after onDestroy sees true at
        // once and ends immediately; a stream bound earlier runs until onDestroy emits true.
        return RxLifecycle.bindUntilEvent(mDestroyed, true);
    }
}
