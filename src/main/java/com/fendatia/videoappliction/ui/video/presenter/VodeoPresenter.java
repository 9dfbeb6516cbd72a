/*
 * Fetches one video's details through BaseApi.getvideodata and passes them to the view's loaddata,
 * or calls showFaild on failure. The chain is built like MainPresenter's, so a view must be
 * attached first.
 */
package com.fendatia.videoappliction.ui.video.presenter;

import com.fendatia.videoappliction.bean.VideoBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.video.contract.VideoDetilContract;

import javax.inject.Inject;

/**
 * Loads one video's details by id.
 */
public class VodeoPresenter extends BasePresenter<VideoDetilContract.View> implements VideoDetilContract.Presenter {
    private BaseApi baseApi;

    @Inject
    public VodeoPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

    @Override
    public void getdata(int id) {
        // id is passed unchanged to getvideodata, and the stream goes through the shared
        // schedulers and the view's bindToLife() before the observer subscribes.
        baseApi.getvideodata(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<VideoBean>bindToLife())
                .subscribe(new BaseObserver<VideoBean>() {
                    @Override
                    public void onSuccess(VideoBean videoBean) {
                        mView.loaddata(videoBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mView.showFaild();
                    }
                });
    }
}
