/*
 * Drives keyword search, id-to-video lookup and the search ad for SearchContract.View. The keyword
 * and id requests check their input first and use a plain Observer, so a null item or any error
 * reaches showFaild directly, and errors are logged under the devlog tag. The ad request uses
 * BaseObserver like the other presenters. All three compose the scheduler and bindToLife
 * transformers, so mView must be set before any call.
 */
package com.fendatia.videoappliction.ui.search.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.fendatia.videoappliction.bean.SearchAdBean;
import com.fendatia.videoappliction.bean.SearchBean;
import com.fendatia.videoappliction.bean.WaiVideBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.search.contract.SearchContract;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {
    BaseApi baseApi;

    @Inject
    public SearchPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;

    }

    @Override
    public void getserachdata(String key) {
        // An empty or null key never reaches the network; the view gets titleError instead of
        // showFaild, so it learns the input was empty rather than that a request failed.
        if (TextUtils.isEmpty(key)) {
            mView.titleError();
            return;
        }
        baseApi.getserach(key)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Observer<SearchBean>() {
                    // Left empty: the Disposable is not kept, so this observer cannot cancel the
                    // request itself.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SearchBean searchBean) {
                        // A null result is reported as a failure rather than passed to loaddata.
                        if (searchBean == null) {
                            mView.showFaild();
                        } else {
                            mView.loaddata(searchBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.showFaild();
                        Log.e("devlog", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getwaidata(String id) {
        // An empty or null id fails fast with showFaild, and no request is sent.
        if (TextUtils.isEmpty(id)) {
            mView.showFaild();
            return;
        }
        baseApi.getwaidata(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Observer<WaiVideBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull WaiVideBean waiVideBean) {
                        Log.i("devlog02", "" + waiVideBean.getData());
                        if (waiVideBean == null) {
                            mView.showFaild();
                        } else {
                            // getData() of the response is the int passed as the video id; for
                            // example, a response whose data is 42 opens the detail view for id
                            // 42.
                            mView.gotoVideodetils(waiVideBean.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("devlog", e.toString());
                        mView.showFaild();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getsearchad() {
        // Unlike the two requests above, this one uses BaseObserver, so its outcome arrives
        // through onSuccess and onFail rather than onNext and onError.
        baseApi.searchad()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<SearchAdBean>() {
                    @Override
                    public void onSuccess(SearchAdBean searchAdBean) {
                        mView.loadad(searchAdBean);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        mView.showFaild();
                    }
                });
    }


}
