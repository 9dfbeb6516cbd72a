/*
 * Pairs an empty view interface with a presenter interface bound to that view type.
 */
package com.fendatia.videoappliction.ui.huihua.contract;

import com.fendatia.videoappliction.ui.base.BaseContract;

public interface HuiHuaContract  {
    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
