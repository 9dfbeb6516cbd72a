/*
 * Pairs the presenter's getdata(id) request with the view's loaddata callback, which receives the
 * VideoBean for that id.
 */
package com.fendatia.videoappliction.ui.video.contract;

import com.fendatia.videoappliction.bean.VideoBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

/**
 * Contract for one video's details by id.
 */
public interface VideoDetilContract {
    interface View extends BaseContract.BaseView {
        void loaddata(VideoBean videoBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getdata(int id);
    }
}
