/*
 * Declares the user-info request by id and the view callback to which MePresenter hands the
 * resulting UseInfoBean unchanged.
 */
package com.fendatia.videoappliction.ui.vip.contract;

import com.fendatia.videoappliction.bean.UseInfoBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

public interface MeContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void info(String id);
    }

    interface View extends BaseContract.BaseView {
        void getinfo(UseInfoBean bean);
    }
}
