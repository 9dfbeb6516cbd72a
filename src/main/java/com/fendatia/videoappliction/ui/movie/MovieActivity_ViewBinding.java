/*
 * Connects a MovieActivity to the views in its layout and later disconnects them. The two-argument
 * constructor finds each view by id under a root view, casts it to the field's type and stores it
 * on the activity. Five of these views also get a debouncing click listener that passes the
 * clicked view to the activity's onViewClicked. unbind reverses this: it nulls the activity's
 * fields, removes the listeners and drops its own references, and it can run only once.
 */
package com.fendatia.videoappliction.ui.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MovieActivity_ViewBinding implements Unbinder {
  private MovieActivity target;

  /**
   * Kept so that unbind can remove this click listener, because the activity's own field is nulled
   * before the listeners are removed.
   */
  private View rlSearchClickView;

  private View zuireClickView;

  private View zuixinClickView;

  private View haopingClickView;

  private View rlMovieTypeClickView;

  @UiThread
  public MovieActivity_ViewBinding(MovieActivity target) {
    // The lookups search under the window's decor view, so the activity's content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieActivity_ViewBinding(final MovieActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception that findRequiredView throws when the id
    // is missing; the call never returns null.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler, so the passed view is the only thing that
        // tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuire, "field 'zuire' and method 'onViewClicked'");
    target.zuire = Utils.castView(view, R.id.zuire, "field 'zuire'", TextView.class);
    zuireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuixin, "field 'zuixin' and method 'onViewClicked'");
    target.zuixin = Utils.castView(view, R.id.zuixin, "field 'zuixin'", TextView.class);
    zuixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.haoping, "field 'haoping' and method 'onViewClicked'");
    target.haoping = Utils.castView(view, R.id.haoping, "field 'haoping'", TextView.class);
    haopingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in one step, and no reference to them is kept
    // here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_movie_type, "field 'rlMovieType' and method 'onViewClicked'");
    target.rlMovieType = Utils.castView(view, R.id.rl_movie_type, "field 'rlMovieType'", RelativeLayout.class);
    rlMovieTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.SimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'SimpleMultiStateView'", SimpleMultiStateView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.movie_title, "field 'movieTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the check above fire on every later call.
    this.target = null;

    target.rlSearch = null;
    target.zuire = null;
    target.zuixin = null;
    target.haoping = null;
    target.mRecyclerView = null;
    target.rlMovieType = null;
    target.SimpleMultiStateView = null;
    target.mPtrFrameLayout = null;
    target.movieTitle = null;

    // Removing the listener drops the anonymous listener that captured the activity, so this view
    // no longer holds a path to the activity.
    rlSearchClickView.setOnClickListener(null);
    rlSearchClickView = null;
    zuireClickView.setOnClickListener(null);
    zuireClickView = null;
    zuixinClickView.setOnClickListener(null);
    zuixinClickView = null;
    haopingClickView.setOnClickListener(null);
    haopingClickView = null;
    rlMovieTypeClickView.setOnClickListener(null);
    rlMovieTypeClickView = null;
  }
}
