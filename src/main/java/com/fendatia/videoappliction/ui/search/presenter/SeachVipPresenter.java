/*
 * Loads one page of VIP search results, tags each item with a layout type and routes the page to
 * the view. On success, items without an image get itemType 1 and the rest get 0. Then index picks
 * loaddata or getmoredata; failures end in showFaild.
 */
package com.fendatia.videoappliction.ui.search.presenter;

import android.text.TextUtils;

import com.fendatia.videoappliction.bean.VipSeachBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.BaseObserver;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.search.contract.SeachVipContract;

import javax.inject.Inject;

public class SeachVipPresenter extends BasePresenter<SeachVipContract.View> implements SeachVipContract.presenter {
    BaseApi baseApi;

    @Inject
    public SeachVipPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;

    }

    /**
     * index is final so the anonymous observer can still read it when the response arrives.
     */
    @Override
    public void getseachdata(String key, final int index) {
        baseApi.seachvip(key, index)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<VipSeachBean>() {
                    @Override
                    public void onSuccess(VipSeachBean vipSeachBean) {
                        VipSeachBean.DataBean dataBean = new VipSeachBean.DataBean();
                        // Tagging runs only for a non-null bean whose status is 1; otherwise the
                        // bean is passed on untouched.
                        if (vipSeachBean != null && vipSeachBean.getStatus() == 1) {
                            // Items without an image use the text-only layout type
                            for (int i = 0; i <vipSeachBean.getData().size(); i++) {
                                dataBean = vipSeachBean.getData().get(i);
                                if (TextUtils.isEmpty(vipSeachBean.getData().get(i).getImgs())) {
                                    // TextUtils.isEmpty is true for null as well as an empty
                                    // string, so a missing imgs value also selects type 1.
                                    dataBean.itemType = 1;
                                } else {
                                    dataBean.itemType = 0;
                                }
                            }
                        }
                        // Example: index 1 (or 0) calls loaddata to show a first page, while index
                        // 2 or higher calls getmoredata to add a page.
                        if (index > 1) {
                            mView.getmoredata(vipSeachBean);
                        } else {
                            mView.loaddata(vipSeachBean);
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        mView.showFaild();
                    }
                });
    }
}
