/*
 * Bridges the add-contact screen to BaseApi. Each call builds one network request, passes it
 * through the RxSchedulers transformer and then the view's bindToLife transformer, and subscribes
 * a BaseObserver that hands the result back to the view. The two paged calls use the page string
 * to choose between a first-page view method and a next-page one. Every failure ends in showFaild
 * on the view. mView must be attached before any call, because the chain reads it while it is
 * being built.
 */
package com.fendatia.videoappliction.ui.contact.presenter;

import com.fendatia.videoappliction.bean.FindFriendsBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.bean.TuiJianFriendBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.contact.contract.AddContract;

import javax.inject.Inject;

public class  AddPresenter extends BasePresenter<AddContract.View> implements AddContract.Presenter {
    /**
     * Set once through the constructor and shared by all three request methods.
     */
    BaseApi baseApi;

    @Inject
    public AddPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void findfriends(String token, String key, String sex, String page) {
        // page must not be null, because it is read only when the answer arrives and page.equals
        // would throw there.
        baseApi.findfrend(token, key, sex, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<FindFriendsBean>() {
                    @Override
                    public void onSuccess(FindFriendsBean findFriendsBean) {
                           // This is an exact string match: page "1" replaces the list through
                           // loaddata, while "2", or even "01", appends through loadmore.
                           if(page.equals("1")){
                               mView.loaddata(findFriendsBean);
                           }else{
                               mView.loadmore(findFriendsBean);
                           }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The throwable is dropped, so the view learns only that the request
                        // failed, not why.
                        mView.showFaild();
                    }
                });
    }


    /**
     * Sends a friend request from uid to fuid; the answer reaches loadmessage with fuid.
     */
    @Override
    public void sendmessage(String uid, String fuid) {
        baseApi.sendmessage(uid, fuid)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<SendBean>() {
                    @Override
                    public void onSuccess(SendBean sendBean) {
                              // fuid is captured from the call, so the view receives the user id
                              // together with the answer.
                              mView.loadmessage(sendBean, fuid);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }

    @Override
    public void tuijian(String token, String page) {
        baseApi.tuijian(token, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<TuiJianFriendBean>() {
                    @Override
                    public void onSuccess(TuiJianFriendBean tuiJianFriendBean) {
                        // This follows the same page rule as findfriends: "1" goes to loadtuijian
                        // and any other string goes to tuijianmore.
                        if(page.equals("1")){
                            mView.loadtuijian(tuiJianFriendBean);
                        }else{
                            mView.tuijianmore(tuiJianFriendBean);

                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }
}
