/*
 * Binds VideoDetilsActivity's seven view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup is required, so a missing id or a wrong type fails at bind time with a
 * message naming the field. unbind works only once: it nulls the stored target first, so a second
 * call throws IllegalStateException.
 */
package com.fendatia.videoappliction.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.widget.ExpandableTextView;
import com.fendatia.videoappliction.widget.NestedExpandaleListView;

public class VideoDetilsActivity_ViewBinding implements Unbinder {
  private VideoDetilsActivity target;

  @UiThread
  public VideoDetilsActivity_ViewBinding(VideoDetilsActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetilsActivity_ViewBinding(VideoDetilsActivity target, View source) {
    this.target = target;

    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    target.videoImgStart = Utils.findRequiredViewAsType(source, R.id.video_img_start, "field 'videoImgStart'", ImageView.class);
    target.expandText = Utils.findRequiredViewAsType(source, R.id.expand_text, "field 'expandText'", ExpandableTextView.class);
    target.expandList = Utils.findRequiredViewAsType(source, R.id.expand_list, "field 'expandList'", NestedExpandaleListView.class);
    target.recyclerDetils = Utils.findRequiredViewAsType(source, R.id.recycler_detils, "field 'recyclerDetils'", RecyclerView.class);
    target.reclerXianlu = Utils.findRequiredViewAsType(source, R.id.recler_xianlu, "field 'reclerXianlu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetilsActivity target = this.target;
    // The stored target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer refers to these views after unbind.
    target.rlSearch = null;
    target.videoName = null;
    target.videoImgStart = null;
    target.expandText = null;
    target.expandList = null;
    target.recyclerDetils = null;
    target.reclerXianlu = null;
  }
}
