/*
 * Loads one page of data for an id through BaseApi and delivers it to the view. It splits
 * first-page and later-page results between two callbacks by the page string. Failures call
 * showFaild. The chain is composed with the scheduler transformer and the view's bindToLife
 * transformer, so mView must be set when getdata runs.
 */
package com.fendatia.videoappliction.ui.vip.presenter;

import com.fendatia.videoappliction.bean.ShengtieBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.vip.contract.ShengTieContract;

import javax.inject.Inject;

public class ShengTiePresenter extends BasePresenter<ShengTieContract.View> implements ShengTieContract.Presenter {
    private BaseApi baseApi;

    @Inject
    public ShengTiePresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void getdata(String id, String page) {
        baseApi.getshengtie(id, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<ShengtieBean>() {
                    @Override
                    public void onSuccess(ShengtieBean shengtieBean) {
                        // The test is negated but routes the same way as MessagePresenter: exactly
                        // "1" calls loaddata, and any other string, such as "2" or "01", calls
                        // loadmore.
                        if (!page.equals("1")) {
                            mView.loadmore(shengtieBean);
                        } else {
                            mView.loaddata(shengtieBean);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }
}
