/*
 * Defines the friends screen's view and presenter pair. The presenter loads a paged friend list,
 * deletes a friend and fetches user info, and each result arrives in the matching view callback.
 */
package com.fendatia.videoappliction.ui.contact.contract;

import com.fendatia.videoappliction.bean.FriendBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.bean.UseInfoBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

public interface FriendContract {
    interface View extends BaseContract.BaseView{
        void loadfriends(FriendBean result);
        void loadmore(FriendBean result);
        void loaddelte(SendBean result);
        void getinfo(UseInfoBean result);
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void getfriends(String uid,String page);
        void deltefriends(String uid, String friend_uid);
        void info(String id);
    }
}
