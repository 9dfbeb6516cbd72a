/*
 * Pairs a view that receives the LoginBean from a third-party login with a presenter that starts
 * that request; LoginPresenter implements the presenter side.
 */
package com.fendatia.videoappliction.ui.welcome.contract;

import com.fendatia.videoappliction.bean.LoginBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

/**
 * Contract for the third-party login.
 */
public interface LoginContract {
    interface View extends BaseContract.BaseView {
        void loaddata(LoginBean loginBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void threelogin(String openid, String nickname, String outh, String avater);
    }
}
