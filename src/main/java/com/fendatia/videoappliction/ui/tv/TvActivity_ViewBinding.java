/*
 * Connects TvActivity's layout to its fields and click handler. The constructor looks up each
 * required view by id, assigns it to the activity, and routes clicks on the type bar and the
 * search bar to onViewClicked. unbind undoes this by nulling those fields and removing both
 * listeners, and it may run only once.
 */
package com.fendatia.videoappliction.ui.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TvActivity_ViewBinding implements Unbinder {
  private TvActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296708;

  private View view2131296707;

  @UiThread
  public TvActivity_ViewBinding(TvActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvActivity_ViewBinding(final TvActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_tv_type, "field 'rlTvType' and method 'onViewClicked'");
    target.rlTvType = Utils.castView(view, R.id.rl_tv_type, "field 'rlTvType'", RelativeLayout.class);
    view2131296708 = view;
    // Butter Knife's debouncing listener drops further clicks until the main thread has run once
    // more, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.SimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'SimpleMultiStateView'", SimpleMultiStateView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTvType = null;
    target.rlSearch = null;
    target.mRecyclerView = null;
    target.SimpleMultiStateView = null;
    target.mPtrFrameLayout = null;

    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
  }
}
