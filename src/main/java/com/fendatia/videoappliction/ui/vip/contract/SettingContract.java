package com.fendatia.videoappliction.ui.vip.contract;

import com.fendatia.videoappliction.bean.PersonSettingBean;
import com.fendatia.videoappliction.bean.UpimgBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

import okhttp3.MultipartBody;

/**
 * Contract for uploading an image and saving profile fields.
 */
public interface SettingContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void upimgdata(MultipartBody.Part part);

        /**
         * The arguments reach the API in this order. Sex is the only int, so swapping any two of
         * the string fields still compiles.
         */
        void upperson(String avatar, String nickname, int sex, String birthday, String xingzuo, String province, String city, String district, String qianming, String uid);
    }

    interface View extends BaseContract.BaseView {
        void imgdata(UpimgBean bean);

        void persondata(PersonSettingBean bean);
    }
}
