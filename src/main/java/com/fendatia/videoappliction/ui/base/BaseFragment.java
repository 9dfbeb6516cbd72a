/*
 * Base class for the app's presenter-backed fragments. It inflates the subclass layout, then
 * onViewCreated wires the optional state view's reload to onRetry, injects dependencies, attaches
 * the presenter, and hands off to bindView and then initData, in that order. mViewDestroyed is the
 * shared lifecycle state: it emits false when a view is created and true when it is destroyed.
 * bindToLife turns that signal into a transformer that ends streams at destruction. onDestroyView
 * undoes the setup by detaching the presenter and closing the loading dialog.
 */
package com.fendatia.videoappliction.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.fendatia.videoappliction.MyApp;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.inter.IBase;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Fragment 基类。onCreateView 只加载 getContentLayout() 的布局并返回，子类随后自己绑定 ButterKnife；
 * onViewCreated 再依次 initInjector、attachView、bindView、initData。
 * 请求用 bindToLife() 绑定到视图生命周期，onDestroyView 时自动停止。
 */
public abstract class BaseFragment<T1 extends BaseContract.BasePresenter> extends Fragment
        implements IBase, BaseContract.BaseView {

    /**
     * Assigned by the members injector that each subclass runs from initInjector. It stays null
     * when a subclass injects nothing, which is why attach and detach check it first.
     */
    protected T1 mPresenter;

    /**
     * Created once per fragment from the host activity, so subclasses can log events from
     * onViewCreated onward.
     */
    protected FirebaseAnalytics mFirebaseAnalytics;

    /**
     * 布局里的状态布局，没有时为 null；由 BaseFragment_ViewBinding 绑定。
     */
    @Nullable
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;

    /**
     * Created on the first showLoadingDialog and reused after that; it is built with the activity
     * that was current at that time.
     */
    private ProgressDialog mLoadingDialog;

    /**
     * false：视图存活；true：视图已销毁。
     */
    private final BehaviorSubject<Boolean> mViewDestroyed = BehaviorSubject.createDefault(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because a fragment is attached to its activity before
        // onCreate runs.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 means the subclass has no layout. Returning null gives a fragment
        // without a view, and Android then skips onViewCreated.
        if (getContentLayout() == 0) {
            return null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the subject to alive, because a fragment whose view was destroyed can get a new
        // view later. Without this reset, the replayed true would make bindToLife end new streams
        // at once.
        mViewDestroyed.onNext(false);
        // The state view is optional. In layouts without one, retry is never wired and the show
        // methods do nothing.
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.setOnReloadListener(new SimpleMultiStateView.OnReloadListener() {
                @Override
                public void onReload() {
                    onRetry();
                }
            });
        }
        // Injection must come before attachView because it is what assigns mPresenter. bindView
        // then runs with the presenter attached, and initData runs last so requests can use the
        // views set up in bindView.
        initInjector(MyApp.getInstance().getApplicationComponent());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        bindView(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        // The destroyed event is emitted before the presenter is detached, so streams bound with
        // bindToLife are ended before detachView runs.
        mViewDestroyed.onNext(true);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // The dialog belongs to the activity, not to this view, so it is dismissed here to keep it
        // from staying on screen after the view is gone.
        hideLoadingDialog();
        super.onDestroyView();
    }

    /**
     * 这个版本的 support Fragment 没有 getContext()，返回所在的 Activity。
     */
    public Context getContext() {
        return getActivity();
    }

    public void showLoadingDialog() {
        // Without an attached activity there is no context to build the dialog with.
        if (getActivity() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setMessage(getString(R.string.base_loading));
        }
        // Repeated calls while the dialog is visible do nothing, so overlapping requests share one
        // dialog.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Does nothing before the first show or when the dialog is already hidden, so
        // onDestroyView and the failure paths can call it without checks.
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
        // Failure and no-network both close the blocking dialog before switching the state view.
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
        // Ends the stream when mViewDestroyed emits true. Because the subject is a
        // BehaviorSubject, a subscription made after onDestroyView gets true replayed and ends
        // immediately.
        return RxLifecycle.bindUntilEvent(mViewDestroyed, true);
    }
}
