/*
 * Pairs each home-screen request in Presenter with the View callback that receives its result, on
 * top of the shared base view and presenter contracts.
 */
package com.fendatia.videoappliction.ui.video.contract;

import com.fendatia.videoappliction.bean.GooleAdBean;
import com.fendatia.videoappliction.bean.MainAdBean;
import com.fendatia.videoappliction.bean.MainBean;
import com.fendatia.videoappliction.bean.UpdataBean;
import com.fendatia.videoappliction.bean.UseInfoBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

/**
 * Contract for the home screen: ad slots, home lists, update check and the user lookup.
 */
public interface MainContract {
    /**
     * Each callback answers one Presenter request: mainad feeds loadmainad, getad feeds load,
     * getdetilsdatas feeds loaddata, getupdata feeds loadupdata, and info feeds getinfo.
     */
    interface View extends BaseContract.BaseView {
        void loadmainad(MainAdBean mainAdBean);

        void load(GooleAdBean gooleAdBean);

        void loaddata(MainBean mainBean);

        void loadupdata(UpdataBean updataBean);

        void getinfo(UseInfoBean useInfoBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void mainad();

        void getad();

        void getdetilsdatas(String device);

        void getupdata();

        void info(String device);
    }
}
