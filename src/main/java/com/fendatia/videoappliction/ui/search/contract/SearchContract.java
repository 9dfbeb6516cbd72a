/*
 * Contract for keyword search: getserachdata feeds loaddata or titleError, getsearchad feeds
 * loadad, and getwaidata resolves an id into the int that gotoVideodetils receives.
 */
package com.fendatia.videoappliction.ui.search.contract;

import com.fendatia.videoappliction.bean.SearchAdBean;
import com.fendatia.videoappliction.bean.SearchBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

public interface SearchContract {
    interface View extends BaseContract.BaseView {

        void loaddata(SearchBean searchBean);

        void loadad(SearchAdBean searchAdBean);

        void gotoVideodetils(int id);

        /**
         * Called instead of any request when the keyword is null or empty.
         */
        void titleError();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getserachdata(String key);

        void getwaidata(String id);

        void getsearchad();
    }

}
