/*
 * Requests VIP data for an id through BaseApi and shows it in the view. The observable passes
 * through the scheduler transformer and the view's bindToLife transformer. Then a successful
 * VipBean goes straight to showdata and a failure calls showFaild. Each getgeata call issues a new
 * request and reads mView at call time, so a view must already be attached.
 */
package com.fendatia.videoappliction.ui.vip.presenter;

import com.fendatia.videoappliction.bean.VipBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.vip.contract.VipContract;

import javax.inject.Inject;

public class VipPresenter extends BasePresenter<VipContract.View> implements VipContract.presenter {
    private BaseApi baseApi;

    @Inject
    public VipPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void getgeata(String id) {
        baseApi.getvip(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<VipBean>bindToLife())
                .subscribe(new BaseObserver<VipBean>() {
                    @Override
                    public void onSuccess(VipBean vipBean) {
                        mView.showdata(vipBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }
}
