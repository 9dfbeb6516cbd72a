/*
 * Fetches user info for an id through BaseApi and delivers it to the view. The request passes
 * through the scheduler transformer and the view's bindToLife transformer. The subscriber then
 * forwards a successful UseInfoBean to getinfo unchanged, or calls showFaild on failure. info
 * reads mView while building the chain, so a view must be attached before it is called.
 */
package com.fendatia.videoappliction.ui.vip.presenter;

import com.fendatia.videoappliction.bean.UseInfoBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.vip.contract.MeContract;

import javax.inject.Inject;

public class MePresenter extends BasePresenter<MeContract.View> implements MeContract.Presenter {
    BaseApi baseApi;

    @Inject
    public MePresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void info(String id) {
        baseApi.geinfo(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<UseInfoBean>bindToLife())
                .subscribe(new BaseObserver<UseInfoBean>() {
                    @Override
                    public void onSuccess(UseInfoBean bean) {
                        mView.getinfo(bean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });

    }
}
