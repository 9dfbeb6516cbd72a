/*
 * Declares the view and presenter types for the anime screen; neither adds any member to the base
 * view and presenter contracts.
 */
package com.fendatia.videoappliction.ui.anime.contract;

import com.fendatia.videoappliction.ui.base.BaseContract;

public interface AnimeContract {

    interface View extends BaseContract.BaseView {

    }

    interface prestener extends BaseContract.BasePresenter<View> {

    }
}
