/*
 * Runs the five home-screen requests through BaseApi and hands each result to the matching
 * MainContract.View callback. Every method builds the same chain: the BaseApi call, then
 * RxSchedulers.applySchedulers(), then the view's bindToLife() transformer, then a BaseObserver
 * whose onSuccess and onFail decide what the view sees. The methods share no state besides baseApi
 * and the inherited mView, so they can be called in any order. They can only be called once a view
 * is attached, because mView is dereferenced while the chain is built.
 */
package com.fendatia.videoappliction.ui.video.presenter;

import com.fendatia.videoappliction.bean.GooleAdBean;
import com.fendatia.videoappliction.bean.MainAdBean;
import com.fendatia.videoappliction.bean.MainBean;
import com.fendatia.videoappliction.bean.UpdataBean;
import com.fendatia.videoappliction.bean.UseInfoBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.video.contract.MainContract;

import javax.inject.Inject;

/**
 * Loads the home screen's data. Failed ad and update requests are ignored; failed home data and
 * user lookups reach the view as showFaild.
 */
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    /**
     * Supplied once through the injected constructor and used by every request.
     */
    private BaseApi baseApi;

    @Inject
    public MainPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void mainad() {
        // The ad slot data reaches the view only through loadmainad on success.
        baseApi.getmainad()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<MainAdBean>bindToLife())
                .subscribe(new BaseObserver<MainAdBean>() {
                    @Override
                    public void onSuccess(MainAdBean mainAdBean) {
                        mView.loadmainad(mainAdBean);
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public void getad() {
        baseApi.getad()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<GooleAdBean>bindToLife())
                .subscribe(new BaseObserver<GooleAdBean>() {
                    @Override
                    public void onSuccess(GooleAdBean gooleAdBean) {
                        mView.load(gooleAdBean);
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public void getdetilsdatas(String device) {
        // device is passed unchanged to getmaindatas, and on success the whole MainBean goes to
        // loaddata.
        baseApi.getmaindatas(device)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<MainBean>bindToLife())
                .subscribe(new BaseObserver<MainBean>() {
                    @Override
                    public void onSuccess(MainBean mainBean) {
                        mView.loaddata(mainBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }

    @Override
    public void getupdata() {
        // The update check's UpdataBean goes to loadupdata on success.
        baseApi.updata()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<UpdataBean>bindToLife())
                .subscribe(new BaseObserver<UpdataBean>() {
                    @Override
                    public void onSuccess(UpdataBean updataBean) {
                        mView.loadupdata(updataBean);
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public void info(String device) {
        // Same chain as getdetilsdatas but against geinfo; the device string is passed unchanged
        // and the UseInfoBean reaches the view's getinfo.
        baseApi.geinfo(device)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<UseInfoBean>bindToLife())
                .subscribe(new BaseObserver<UseInfoBean>() {
                    @Override
                    public void onSuccess(UseInfoBean useInfoBean) {
                        mView.getinfo(useInfoBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }
}
