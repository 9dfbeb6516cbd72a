package com.fendatia.videoappliction.ui.contact.contract;

import com.fendatia.videoappliction.bean.FindFriendsBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.bean.TuiJianFriendBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

/**
 * Contract for finding friends, sending friend requests and paging recommended friends.
 */
public interface AddContract {
    interface View extends BaseContract.BaseView {
        /**
         * The loaddata and loadmore callbacks take the same result type, one for the first page
         * and one for later pages.
         */
        void loaddata(FindFriendsBean result);
        void loadmore(FindFriendsBean result);
        /**
         * fuid is the user the request was sent to.
         */
        void loadmessage(SendBean result, String fuid);
        void loadtuijian(TuiJianFriendBean result);
        void tuijianmore(TuiJianFriendBean result);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * key is the nickname searched for, sex an optional filter ("" for any); the page is a
         * string.
         */
        void findfriends(String uid,String key,String sex,String page);
        void sendmessage(String uid,String fuid);
        void tuijian(String uid,String page);
    }
}
