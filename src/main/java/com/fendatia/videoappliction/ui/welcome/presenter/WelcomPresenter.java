/*
 * Requests the splash data from BaseApi.getlogo and hands it to the view; with WelcomeActivity,
 * success leads to loadlogo and a delayed move to MainActivity, while failure goes to showFaild,
 * which moves on at once.
 */
package com.fendatia.videoappliction.ui.welcome.presenter;

import com.fendatia.videoappliction.bean.SplashBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.welcome.contract.WelcomContract;

import javax.inject.Inject;

/**
 * Loads the splash image.
 */
public class WelcomPresenter extends BasePresenter<WelcomContract.View> implements WelcomContract.Presenter {
    private BaseApi baseApi;

    @Inject
    public WelcomPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void getlogo() {
        // Requires an attached view when getlogo is called, and the request is bound to that
        // view's lifecycle.
        baseApi.getlogo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<SplashBean>bindToLife())
                .subscribe(new BaseObserver<SplashBean>() {
                    @Override
                    public void onSuccess(SplashBean splashBean) {
                        mView.loadlogo(splashBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Error details are dropped here.
                        mView.showFaild();
                    }
                });
    }
}
