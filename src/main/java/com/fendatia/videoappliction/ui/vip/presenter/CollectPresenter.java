/*
 * Loads one page of collect data for an id through BaseApi and hands it to the attached view. The
 * request is composed with RxSchedulers.applySchedulers and then the view's bindToLife transformer
 * before subscribing. The response picks a view callback by page number, and any failure goes to
 * showFaild.
 */
package com.fendatia.videoappliction.ui.vip.presenter;

import com.fendatia.videoappliction.bean.MeCollectBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.vip.contract.CollectContract;

import javax.inject.Inject;

public class CollectPresenter extends BasePresenter<CollectContract.View> implements CollectContract.Presenter {
    BaseApi baseApi;

    @Inject
    public CollectPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void getdata(String id, String page) {
        baseApi.getcollect(id, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<MeCollectBean>bindToLife())
                .subscribe(new BaseObserver<MeCollectBean>() {
                    @Override
                    public void onSuccess(MeCollectBean meCollectBean) {
                        // page is parsed as a decimal int, so "2" or "10" go to laodmore, while
                        // "1", "0" or "-1" go to loaddata; a string that is not a number throws
                        // NumberFormatException here, after the response has arrived.
                        if (Integer.parseInt(page) > 1) {
                            mView.laodmore(meCollectBean);
                        } else {
                            mView.loaddata(meCollectBean);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }
}
