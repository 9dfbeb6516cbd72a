/*
 * Defines the two sides of the movie list screen: the presenter takes filter values and a page
 * number, and the view receives a first page or more items.
 */
package com.fendatia.videoappliction.ui.movie.contract;

import com.fendatia.videoappliction.bean.TvMovieBean;
import com.fendatia.videoappliction.ui.base.BaseContract;

import java.util.List;

public interface MoiveContract {
  interface View extends BaseContract.BaseView {
    /**
     * Receives the whole first page, or null when a request failed.
     */
    void loaddata(TvMovieBean tvMovieBean);

    /**
     * Receives only the item list of a later page, to be appended.
     */
    void loaddatamore(List<TvMovieBean.DataBean.DylistBean> dly);
  }

  interface presenter extends BaseContract.BasePresenter<View> {

    void getdetilsdata(String type,String area, String year, String sort, String page);
  }
}
