/*
 * Runs five independent requests against BaseApi and hands each result to exactly one
 * FSContract.View callback. Every call follows the same chain: the API observable, the shared
 * scheduler transformer, the view's bindToLife transformer, then a BaseObserver whose onSuccess
 * forwards the bean unchanged and whose onFail calls showFaild. The requests share no state
 * besides baseApi and the inherited mView, so they may be issued in any order. mView must already
 * be set, because bindToLife is read from it before any request starts.
 */
package com.fendatia.videoappliction.ui.search.presenter;

import com.fendatia.videoappliction.bean.GooleAdBean;
import com.fendatia.videoappliction.bean.HotSearchBean;
import com.fendatia.videoappliction.bean.SearchInviteBean;
import com.fendatia.videoappliction.bean.VipSeachAdBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.search.contract.FSContract;

import javax.inject.Inject;

public class FSPresenter extends BasePresenter<FSContract.View> implements FSContract.presenter {
    /**
     * Set through the constructor and the only source of network observables in this class.
     */
    BaseApi baseApi;

    @Inject
    public FSPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;

    }

    /**
     * Forwards key and tpe straight to fragmentbiaoqian without checking the key, so what an empty
     * or null key returns is up to the API.
     */
    @Override
    public void getseachdata(String key, int tpe) {
        baseApi.fragmentbiaoqian(key, tpe)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<HotSearchBean>() {
                    @Override
                    public void onSuccess(HotSearchBean hotSearchBean) {
                        mView.loaddata(hotSearchBean);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // Every failure path in this class ends in the same showFaild, so the view
                        // cannot tell which of the five requests failed.
                        mView.showFaild();
                    }
                });
    }

    @Override
    public void getad() {
        baseApi.getad()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<GooleAdBean>() {
                    @Override
                    public void onSuccess(GooleAdBean googleAdBean) {
                        mView.load(googleAdBean);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        mView.showFaild();
                    }
                });
    }

    /**
     * Same chain as getad but against getad02, and the result reaches load02 rather than load, so
     * the view gets the two ad beans through separate callbacks.
     */
    @Override
    public void getad02() {
        baseApi.getad02()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<GooleAdBean>() {
                    @Override
                    public void onSuccess(GooleAdBean googleAdBean) {
                        mView.load02(googleAdBean);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        mView.showFaild();
                    }
                });
    }

    @Override
    public void getvipad() {
        baseApi.getvipad()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<VipSeachAdBean>() {
                    @Override
                    public void onSuccess(VipSeachAdBean vipSeachAdBean) {
                        mView.loadvipseach(vipSeachAdBean);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        mView.showFaild();
                    }
                });
    }

    /**
     * Fetches through getinvited with the given id and delivers the SearchInviteBean to
     * loadinvited.
     */
    @Override
    public void getvip(String id) {
        baseApi.getinvited(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<SearchInviteBean>() {
                    @Override
                    public void onSuccess(SearchInviteBean searchInviteBean) {
                        mView.loadinvited(searchInviteBean);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        mView.showFaild();
                    }
                });
    }
}
