/*
 * Loads one page of messages through BaseApi and passes the MessageBean to the view. The page
 * string decides the callback: the first page goes to loadata and later pages go to loadmore. A
 * failure goes to showFaild, and no callback routes on the page number. The chain uses the same
 * scheduler and bindToLife transformers as the other presenters.
 */
package com.fendatia.videoappliction.ui.vip.presenter;

import com.fendatia.videoappliction.bean.MessageBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.vip.contract.MessageContract;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {
    private BaseApi baseApi;

    @Inject
    public MessagePresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void load(String page) {
        baseApi.getmessage(page)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean messageBean) {
                        // Only the exact string "1" counts as the first page, so "01", " 1" or "0"
                        // all go to loadmore; a null page throws NullPointerException here once
                        // the response arrives.
                        if (page.equals("1")) {
                            mView.loadata(messageBean);
                        } else {
                            mView.loadmore(messageBean);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }
}
