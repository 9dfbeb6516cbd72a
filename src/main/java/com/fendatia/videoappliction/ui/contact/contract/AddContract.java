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
        void loadmessage(SendBean result);
        void loadtuijian(TuiJianFriendBean result);
        void tuijianmore(TuiJianFriendBean result);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The page and number arguments are strings; title is the search text.
         */
        void findfriends(String uid,String page,String number,String title);
        void sendmessage(String uid,String fuid);
        void tuijian(String uid,String page);
    }
}
