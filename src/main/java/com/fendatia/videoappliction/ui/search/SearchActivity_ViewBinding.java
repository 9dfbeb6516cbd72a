/*
 * Binds the six @BindView fields of SearchActivity to views looked up by id in a source view, and
 * nulls them again on unbind. Each lookup throws an exception naming the field when the id is
 * missing or the view has another type.
 */
package com.fendatia.videoappliction.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.widget.searchview.SearchView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the source, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.waiRecycler = Utils.findRequiredViewAsType(source, R.id.wai_recycler, "field 'waiRecycler'", RecyclerView.class);
    target.search01Liner = Utils.findRequiredViewAsType(source, R.id.search01_liner, "field 'search01Liner'", LinearLayout.class);
    target.search02Liner = Utils.findRequiredViewAsType(source, R.id.search02_liner, "field 'search02Liner'", LinearLayout.class);
    target.search03Liner = Utils.findRequiredViewAsType(source, R.id.search03_liner, "field 'search03Liner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws; target is cleared before the fields are nulled, which marks this
    // binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.mRecyclerView = null;
    target.waiRecycler = null;
    target.search01Liner = null;
    target.search02Liner = null;
    target.search03Liner = null;
  }
}
