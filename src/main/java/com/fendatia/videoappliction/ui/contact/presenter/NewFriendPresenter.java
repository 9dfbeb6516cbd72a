/*
 * Drives the incoming friend-request list with a paged fetch and an accept call. Both requests go
 * through BaseApi, the RxSchedulers transformer and the view's bindToLife transformer. The page
 * string picks loaddata or loadmore, an accepted request is reported together with its friendId,
 * and any failure calls showFaild. mView must be attached first.
 */
package com.fendatia.videoappliction.ui.contact.presenter;

import com.fendatia.videoappliction.bean.NewFriendsBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.contact.contract.NewFriendContracr;

import javax.inject.Inject;

public class NewFriendPresenter extends BasePresenter<NewFriendContracr.View> implements NewFriendContracr.Presenter {

    BaseApi baseApi;
    @Inject
    public NewFriendPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void getnewfriends(String token, String page) {
        // A null page would throw when the answer arrives, because page.equals runs there.
        baseApi.getnewfriend(token, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<NewFriendsBean>() {
                    @Override
                    public void onSuccess(NewFriendsBean newFriendsBean) {
                            // Page "1" swaps in the list through loaddata, while any other value,
                            // such as "2", appends through loadmore.
                            if(page.equals("1")){
                                mView.loaddata(newFriendsBean);
                            }else{
                                mView.loadmore(newFriendsBean);
                            }
                    }

                    @Override
                    public void onFail(Throwable e) {
                             mView.showFaild();
                    }
                });
    }

    /**
     * id, the request's own id, is forwarded unchanged with the token and friendId. This code does
     * not check or limit which values are allowed.
     */
    @Override
    public void agree(String token, String friendId, String id) {
        baseApi.agree(token, friendId, id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<SendBean>() {
                    @Override
                    public void onSuccess(SendBean sendBean) {
                               // friendId is captured from the call and passed along with the
                               // answer, so the view receives both together.
                               mView.loadagree(sendBean, friendId);
                    }

                    @Override
                    public void onFail(Throwable e) {
                       // No detail of the error reaches the view.
                       mView.showFaild();
                    }
                });
    }
}
