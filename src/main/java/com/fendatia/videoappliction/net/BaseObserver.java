/*
 * Lets callers handle a request with just two methods. onSubscribe and onComplete are empty, so
 * the Disposable is not kept and completion brings no callback.
 */
package com.fendatia.videoappliction.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求结果回调：onNext 交给 onSuccess，onError 交给 onFail。
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(Throwable e);
}
