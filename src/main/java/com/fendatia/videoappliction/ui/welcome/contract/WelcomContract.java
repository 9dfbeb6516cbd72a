package com.fendatia.videoappliction.ui.welcome.contract;

import com.fendatia.videoappliction.bean.SplashBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

/**
 * Contract for the splash screen. A failed request reaches the view as showFaild.
 */
public interface WelcomContract {
    interface View extends BaseContract.BaseView {
        /**
         * Called with the reply even when its status is not 1; the view checks status and data
         * itself.
         */
        void loadlogo(SplashBean splashBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getlogo();
    }
}
