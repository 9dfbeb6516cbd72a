/*
 * Binds an AnimeActivity's views by id, looking them up either in its window's decor view or under
 * a given root, and undoes the binding in unbind. Two RelativeLayouts get click listeners that
 * both call the same onViewClicked, so that method must tell them apart by the view it is given.
 * The binding keeps the target and the two clickable views until unbind, which may run only once.
 */
package com.fendatia.videoappliction.ui.anime;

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

public class AnimeActivity_ViewBinding implements Unbinder {
  private AnimeActivity target;

  /**
   * Kept only so unbind can remove its click listener after the target's own field has been
   * cleared.
   */
  private View rlAnimeTypeView;

  private View rlSearchView;

  @UiThread
  public AnimeActivity_ViewBinding(AnimeActivity target) {
    // Searches from the decor view, so the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnimeActivity_ViewBinding(final AnimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, and the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.rl_anime_type, "field 'rlAnimeType' and method 'onViewClicked'");
    target.rlAnimeType = Utils.castView(view, R.id.rl_anime_type, "field 'rlAnimeType'", RelativeLayout.class);
    rlAnimeTypeView = view;
    // A debouncing listener, so rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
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
    AnimeActivity target = this.target;
    // A second unbind throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAnimeType = null;
    target.rlSearch = null;
    target.mRecyclerView = null;
    target.SimpleMultiStateView = null;
    target.mPtrFrameLayout = null;

    // The listeners are removed because the anonymous classes hold the activity, and leaving them
    // on the views would keep it reachable.
    rlAnimeTypeView.setOnClickListener(null);
    rlAnimeTypeView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
