/*
 * Pairs the search-fragment view with its presenter. Each presenter request ends in one view
 * callback, as FSPresenter wires them: getseachdata feeds loaddata, getad feeds load, getad02
 * feeds load02, getvipad feeds loadvipseach and getvip feeds loadinvited. Failures go to the
 * showFaild inherited from the base view.
 */
package com.fendatia.videoappliction.ui.search.contract;

import com.fendatia.videoappliction.bean.GooleAdBean;
import com.fendatia.videoappliction.bean.HotSearchBean;
import com.fendatia.videoappliction.bean.SearchInviteBean;
import com.fendatia.videoappliction.bean.VipSeachAdBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

public interface FSContract {
    interface View extends BaseContract.BaseView {

        void loaddata(HotSearchBean hotSearchBean);

        void load(GooleAdBean googleAdBean);

        void loadinvited(SearchInviteBean searchInviteBean);

        void loadvipseach(VipSeachAdBean vipSeachAdBean);

        void load02(GooleAdBean googleAdBean);
    }

    interface presenter extends BaseContract.BasePresenter<View> {


        void getad();

        void getvip(String id);

        void getseachdata(String key,int tpe);

        void getvipad();

        void getad02();
    }

}
