/*
 * Connects a SeachVipActivity to the search box, result list, state view and pull-to-refresh
 * layout in its layout, and disconnects them again. The constructor finds each view by id under
 * the root and casts it to its field's type, throwing if an id is missing or a view has the wrong
 * type. The one-argument form uses the window's decor view as the root. unbind nulls the four
 * fields and can run only once.
 */
package com.fendatia.videoappliction.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;
import com.fendatia.videoappliction.widget.searchview.SearchView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SeachVipActivity_ViewBinding implements Unbinder {
  private SeachVipActivity target;

  @UiThread
  public SeachVipActivity_ViewBinding(SeachVipActivity target) {
    // The content view must already be set, since all four lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachVipActivity_ViewBinding(SeachVipActivity target, View source) {
    this.target = target;

    target.searchvipView = Utils.findRequiredViewAsType(source, R.id.searchvip_view, "field 'searchvipView'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.SimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'SimpleMultiStateView'", SimpleMultiStateView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachVipActivity target = this.target;
    // Because target is cleared below, a second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchvipView = null;
    target.mRecyclerView = null;
    target.SimpleMultiStateView = null;
    target.mPtrFrameLayout = null;
  }
}
