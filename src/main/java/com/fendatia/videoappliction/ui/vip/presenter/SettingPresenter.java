/*
 * Drives the profile settings screen with two independent BaseApi calls: one uploads an image part
 * and one saves the profile fields. Each call is composed with the scheduler transformer and the
 * view's bindToLife transformer. It then reports its own bean to imgdata or persondata, or calls
 * showFaild on failure. The two methods share only baseApi and mView, and nothing here orders
 * them, so calling both starts two separate requests.
 */
package com.fendatia.videoappliction.ui.vip.presenter;

import com.fendatia.videoappliction.bean.PersonSettingBean;
import com.fendatia.videoappliction.bean.UpimgBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.vip.contract.SettingContract;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {
    private BaseApi baseApi;

    @Inject
    public SettingPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void upimgdata(MultipartBody.Part part) {
        // The multipart part is sent exactly as the caller built it; the UpimgBean reply goes to
        // imgdata without any inspection here.
        baseApi.upimgdata(part)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<UpimgBean>() {
                    @Override
                    public void onSuccess(UpimgBean bean) {
                        mView.imgdata(bean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }

    @Override
    public void upperson(String avatar, String nickname, int sex, String birthday, String xingzuo, String province, String city, String district, String qianming, String uid) {
        // All ten arguments are forwarded to personsetting in the order received, with sex as the
        // only int; empty or null strings are passed through unchanged, because no field is
        // checked here.
        baseApi.personsetting(avatar, nickname, sex, birthday, xingzuo, province, city, district, qianming, uid)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<PersonSettingBean>() {
                    @Override
                    public void onSuccess(PersonSettingBean bean) {
                        mView.persondata(bean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }

}
