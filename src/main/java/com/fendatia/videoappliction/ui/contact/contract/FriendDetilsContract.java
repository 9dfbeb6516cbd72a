/*
 * Pairs a friend-details view with its presenter. Details fetched by getdata arrive in load, and
 * sendmessage's reply arrives in loadmessage.
 */
package com.fendatia.videoappliction.ui.contact.contract;

import com.fendatia.videoappliction.bean.FriendDtilsBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

public interface FriendDetilsContract {
    interface View extends BaseContract.BaseView {
        void load(FriendDtilsBean result);
        void loadmessage(SendBean result);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getdata(String fuid);
        void sendmessage(String uid, String fuid);
    }
}
