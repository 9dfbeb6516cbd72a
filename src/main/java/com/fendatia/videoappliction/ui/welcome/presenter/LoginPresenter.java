/*
 * Sends a third-party account's openid, nickname, outh and avater to BaseApi.threelogin and routes
 * the outcome to the view: a LoginBean goes to loaddata, a failure to showFaild.
 */
package com.fendatia.videoappliction.ui.welcome.presenter;

import com.fendatia.videoappliction.bean.LoginBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.welcome.contract.LoginContract;

import javax.inject.Inject;

/**
 * Logs in with the account a third-party sign-in handed back.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private BaseApi baseApi;

    @Inject
    public LoginPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void threelogin(String openid, String nickname, String outh, String avater) {
        // mView is read while this chain is built, so a view must be attached before threelogin
        // runs; bindToLife ties the request to that view's lifecycle.
        baseApi.threelogin(openid, nickname, outh, avater)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<LoginBean>bindToLife())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        mView.loaddata(loginBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The throwable is not passed on; the view only learns that the call
                        // failed.
                        mView.showFaild();
                    }
                });
    }
}
