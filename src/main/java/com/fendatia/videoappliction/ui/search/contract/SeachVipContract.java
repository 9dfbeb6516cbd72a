/*
 * Ties a paged search to its view: the presenter's index picks the callback, loaddata for the
 * first page and getmoredata for later pages, as SeachVipPresenter decides.
 */
package com.fendatia.videoappliction.ui.search.contract;

import com.fendatia.videoappliction.bean.VipSeachBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

public interface SeachVipContract {
    interface View extends BaseContract.BaseView {

        void loaddata(VipSeachBean vipSeachBean);

        void getmoredata(VipSeachBean vipSeachBean);
    }

    interface presenter extends BaseContract.BasePresenter<View> {
        void getseachdata(String key, int index);

    }
}
