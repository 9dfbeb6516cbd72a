/*
 * Declares a paged message request and two view callbacks: MessagePresenter sends results for page
 * "1" to loadata and results for any other page to loadmore.
 */
package com.fendatia.videoappliction.ui.vip.contract;

import com.fendatia.videoappliction.bean.MessageBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

public interface MessageContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void load(String page);
    }

    interface View extends BaseContract.BaseView {
        void loadata(MessageBean messageBean);

        void loadmore(MessageBean messageBean);
    }
}
