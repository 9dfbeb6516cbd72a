/*
 * Declares a paged request by id and page, plus two view callbacks; ShengTiePresenter calls
 * loaddata for page "1" and loadmore for any other page.
 */
package com.fendatia.videoappliction.ui.vip.contract;

import com.fendatia.videoappliction.bean.ShengtieBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

public interface ShengTieContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getdata(String id, String page);
    }

    interface View extends BaseContract.BaseView {
        void loaddata(ShengtieBean shengtieBean);

        void loadmore(ShengtieBean shengtieBean);
    }
}
