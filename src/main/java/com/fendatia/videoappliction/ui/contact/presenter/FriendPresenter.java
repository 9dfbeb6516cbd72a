/*
 * Serves the friend list screen with three BaseApi requests: a paged friend list, a delete, and
 * the signed-in user's info fetched by token. Each request passes through the RxSchedulers
 * transformer and the view's bindToLife transformer before a BaseObserver reports back to the
 * view. mView must be attached before any call.
 */
package com.fendatia.videoappliction.ui.contact.presenter;

import com.fendatia.videoappliction.bean.FriendBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.bean.UseInfoBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.contact.contract.FriendContract;

import javax.inject.Inject;

public class FriendPresenter extends BasePresenter<FriendContract.View> implements FriendContract.Presenter {

    BaseApi baseApi;

    @Inject
    public FriendPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void getfriends(String token, String page) {
        // page is read again in onSuccess, so a null page throws there rather than here.
        baseApi.getfriends(token, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<FriendBean>() {
                    @Override
                    public void onSuccess(FriendBean friendBean) {
                        // Page "1" refreshes the list through loadfriends, while "2", "3" or any
                        // other string appends through loadmore.
                        if(page.equals("1")){
                            mView.loadfriends(friendBean);
                        }else{
                            mView.loadmore(friendBean);
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }

    @Override
    public void deltefriends(String token, String friendId) {
        baseApi.deltefriend(token, friendId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<SendBean>() {
                    @Override
                    public void onSuccess(SendBean sendBean) {
                                // friendId is not passed on with the result.
                                mView.loaddelte(sendBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // All three requests share this failure path, so the view cannot tell
                        // which one failed.
                        mView.showFaild();
                    }
                });
    }

    @Override
    public void info(String token) {
        // geinfo needs only the token, and its answer goes to getinfo on the view.
        baseApi.geinfo(token)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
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
