/*
 * Loads one friend's details and sends a request to that friend. Each request goes through
 * BaseApi, the RxSchedulers transformer and the view's bindToLife transformer. Answers go to load
 * or loadmessage on the view, and any failure calls showFaild. mView must be attached before
 * either method runs.
 */
package com.fendatia.videoappliction.ui.contact.presenter;

import com.fendatia.videoappliction.bean.FriendDtilsBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.contact.contract.FriendDetilsContract;

import javax.inject.Inject;

public class FriendDetilsPresenter extends BasePresenter<FriendDetilsContract.View> implements FriendDetilsContract.Presenter {
    BaseApi baseApi;

    @Inject
    public FriendDetilsPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }


    @Override
    public void getdata(  String friendId) {
        // friendId is the only argument, and no token is sent with this request.
        baseApi.getfrienddeitls( friendId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<FriendDtilsBean>() {
                    @Override
                    public void onSuccess(FriendDtilsBean friendDtilsBean) {
                             mView.load(friendDtilsBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The throwable is dropped, so the view gets no detail about why the
                        // request failed.
                        mView.showFaild();
                    }
                });
    }

    @Override
    public void sendmessage(String uid, String fuid) {
        baseApi.sendmessage(uid, fuid)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<SendBean>() {
                    @Override
                    public void onSuccess(SendBean sendBean) {
                               // Only the answer reaches the view; fuid is not passed along with
                               // it.
                               mView.loadmessage(sendBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }
}
