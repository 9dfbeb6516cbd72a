/*
 * Declares a single VIP data request by id and the callback that VipPresenter uses to pass the
 * VipBean to the view.
 */
package com.fendatia.videoappliction.ui.vip.contract;

import com.fendatia.videoappliction.bean.VipBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

public interface VipContract {
    interface presenter extends BaseContract.BasePresenter<View> {
        void getgeata(String id);
    }

    interface View extends BaseContract.BaseView {
        void showdata(VipBean vipBean);
    }
}
