/*
 * Fetches one filtered page of movies and passes it to the view. getdetilsdata sends the filters
 * to BaseApi, applies the schedulers from RxSchedulers and ties the request to the view's lifetime
 * through bindToLife. A response for page one goes to loaddata, and a response for any later page
 * goes to loaddatamore.
 */
package com.fendatia.videoappliction.ui.movie.presenter;

import android.util.Log;

import com.fendatia.videoappliction.bean.TvMovieBean;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.net.RxSchedulers;
import com.fendatia.videoappliction.ui.base.BasePresenter;
import com.fendatia.videoappliction.ui.movie.contract.MoiveContract;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MoviePresenter extends BasePresenter<MoiveContract.View> implements MoiveContract.presenter {

  BaseApi baseApi;

  @Inject
  public MoviePresenter(BaseApi baseApi) {
    this.baseApi = baseApi;
  }

  @Override
  public void getdetilsdata(String type, String area, String year, String sort, final String page) {

    baseApi.getdatas(type, area, year, sort, page)
        .compose(RxSchedulers.<TvMovieBean>applySchedulers())
        .compose(mView.<TvMovieBean>bindToLife())
        .subscribe(new Observer<TvMovieBean>() {
          @Override
          public void onSubscribe(@NonNull Disposable d) {

          }

          @Override
          public void onNext(@NonNull TvMovieBean bean) {

            // The page is a decimal string. "2" or higher sends only the dylist to be appended,
            // and "1", "0" or a negative number replaces the whole page. A non-numeric string
            // makes parseInt throw here.
            if (Integer.parseInt(page) > 1) {

              mView.loaddatamore(bean.getData().getDylist());
            } else {
              mView.loaddata(bean);

            }

          }

          @Override
          public void onError(@NonNull Throwable e) {
            // A failed request for any page reaches the view as a null first page, a failed load.
            Log.e("MoviePresenter", e.toString());
            mView.loaddata(null);
          }

          @Override
          public void onComplete() {

          }
        });
  }
}
