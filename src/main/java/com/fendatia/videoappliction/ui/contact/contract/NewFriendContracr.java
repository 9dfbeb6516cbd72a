/*
 * Links NewFriendListFragment with its presenter. getnewfriends results return through loaddata or
 * loadmore, and agree's reply returns through loadagree together with the requester's uid.
 */
package com.fendatia.videoappliction.ui.contact.contract;

import com.fendatia.videoappliction.bean.NewFriendsBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

public interface NewFriendContracr {
    interface View extends BaseContract.BaseView {
        void loaddata(NewFriendsBean result);
        void loadmore(NewFriendsBean result);
        /**
         * uid is the requester whose request the answer is for.
         */
        void loadagree(SendBean result, String uid);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getnewfriends(String uid,String page);
        /**
         * The fragment passes its own user id, the requester's uid and the request item's id, in
         * that order.
         */
        void agree(String id,String uid,String fuid);
    }
}
