/*
 * Presenter for the HuiHua view that receives the network API through its injected constructor and
 * keeps it in a field; it declares no methods of its own.
 */
package com.fendatia.videoappliction.ui.huihua.presenter;

import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.huihua.contract.HuiHuaContract;

import javax.inject.Inject;

public   class HuiHuaPresenter extends BasePresenter<HuiHuaContract.View> implements HuiHuaContract.Presenter{
    BaseApi baseApi;
    @Inject
    public HuiHuaPresenter(BaseApi baseApi) {
        this.baseApi = baseApi;
    }

}
