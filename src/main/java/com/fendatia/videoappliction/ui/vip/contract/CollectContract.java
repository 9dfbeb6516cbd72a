/*
 * Declares the request for one page of collect data by id and page, and the two view callbacks
 * that CollectPresenter picks between by page number.
 */
package com.fendatia.videoappliction.ui.vip.contract;

import com.fendatia.videoappliction.bean.MeCollectBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

public interface CollectContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getdata(String id, String page);
    }

    interface View extends BaseContract.BaseView {
        void loaddata(MeCollectBean meCollectBean);

        void laodmore(MeCollectBean meCollectBean);

    }
}
