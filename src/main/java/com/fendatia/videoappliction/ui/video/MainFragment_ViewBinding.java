/*
 * Connects the MainFragment layout to the fragment's fields and click handling. The constructor
 * looks up each view by id in the source view and casts it into the matching fragment field. It
 * routes all eight clickable views to the fragment's single onViewClicked handler. unbind undoes
 * this by clearing every field and listener; it may run only once after the constructor, and a
 * second call throws. The base binding is set up first and torn down last, so it wraps this
 * class's own bindings.
 */
package com.fendatia.videoappliction.ui.video;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.base.BaseFragment_ViewBinding;
import com.fendatia.videoappliction.widget.MyGridView;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MainFragment target;

  /**
   * The clickable views are kept here as well as on the fragment, so unbind can still remove their
   * listeners after the fragment fields are nulled.
   */
  private View rlSearchClickView;

  private View includeType01ClickView;

  private View includeType02ClickView;

  private View includeType03ClickView;

  private View includeType04ClickView;

  private View rlMoreMovieClickView;

  private View rlMoreTvClickView;

  private View rlMoreAnimeClickView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    // The base binding runs first, so its views are already bound when this constructor fills its
    // own fields.
    super(target, source);

    this.target = target;

    View view;
    // A missing id fails the lookup with an exception whose message carries this description, so a
    // layout without any of these views cannot be bound.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    // castView checks the view against the field's type, so a layout whose view class no longer
    // matches fails here rather than at first use.
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchClickView = view;
    // The debouncing listener ignores clicks while one is still pending, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler receives the clicked view itself, so onViewClicked can tell the eight
        // sources apart only by that view's id.
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and cast in
    // one step and keeps no extra reference here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerTv = Utils.findRequiredViewAsType(source, R.id.recycler_tv, "field 'recyclerTv'", RecyclerView.class);
    // The four include_type views share the same handler as search and the "more" rows; to
    // onViewClicked they differ only by id.
    view = Utils.findRequiredView(source, R.id.include_type_01, "field 'includeType01' and method 'onViewClicked'");
    target.includeType01 = Utils.castView(view, R.id.include_type_01, "field 'includeType01'", LinearLayout.class);
    includeType01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_type_02, "field 'includeType02' and method 'onViewClicked'");
    target.includeType02 = Utils.castView(view, R.id.include_type_02, "field 'includeType02'", LinearLayout.class);
    includeType02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_type_03, "field 'includeType03' and method 'onViewClicked'");
    target.includeType03 = Utils.castView(view, R.id.include_type_03, "field 'includeType03'", LinearLayout.class);
    includeType03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_type_04, "field 'includeType04' and method 'onViewClicked'");
    target.includeType04 = Utils.castView(view, R.id.include_type_04, "field 'includeType04'", LinearLayout.class);
    includeType04ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_movie, "field 'rlMoreMovie' and method 'onViewClicked'");
    target.rlMoreMovie = Utils.castView(view, R.id.rl_more_movie, "field 'rlMoreMovie'", RelativeLayout.class);
    rlMoreMovieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_tv, "field 'rlMoreTv' and method 'onViewClicked'");
    target.rlMoreTv = Utils.castView(view, R.id.rl_more_tv, "field 'rlMoreTv'", RelativeLayout.class);
    rlMoreTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerMovie = Utils.findRequiredViewAsType(source, R.id.recycler_movie, "field 'recyclerMovie'", RecyclerView.class);
    target.mainTvImg = Utils.findRequiredViewAsType(source, R.id.main_tv_img, "field 'mainTvImg'", ImageView.class);
    target.mainGrid = Utils.findRequiredViewAsType(source, R.id.main_grid, "field 'mainGrid'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.rl_more_anime, "field 'rlMoreAnime' and method 'onViewClicked'");
    target.rlMoreAnime = Utils.castView(view, R.id.rl_more_anime, "field 'rlMoreAnime'", RelativeLayout.class);
    rlMoreAnimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerAnime = Utils.findRequiredViewAsType(source, R.id.recycler_anime, "field 'recyclerAnime'", RecyclerView.class);
    target.ad01Liner = Utils.findRequiredViewAsType(source, R.id.ad01_liner, "field 'ad01Liner'", LinearLayout.class);
    target.ad02Liner = Utils.findRequiredViewAsType(source, R.id.ad02_liner, "field 'ad02Liner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the fragment's fields can still
    // be reached and nulled below.
    MainFragment target = this.target;
    // A second unbind throws IllegalStateException here, before reaching the click views, which
    // are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the old layout.
    target.rlSearch = null;
    target.banner = null;
    target.recyclerTv = null;
    target.includeType01 = null;
    target.includeType02 = null;
    target.includeType03 = null;
    target.includeType04 = null;
    target.rlMoreMovie = null;
    target.rlMoreTv = null;
    target.recyclerMovie = null;
    target.mainTvImg = null;
    target.mainGrid = null;
    target.rlMoreAnime = null;
    target.recyclerAnime = null;
    target.ad01Liner = null;
    target.ad02Liner = null;

    // Each anonymous listener holds the fragment through target, so removing them lets a view that
    // outlives the binding release the fragment.
    rlSearchClickView.setOnClickListener(null);
    rlSearchClickView = null;
    includeType01ClickView.setOnClickListener(null);
    includeType01ClickView = null;
    includeType02ClickView.setOnClickListener(null);
    includeType02ClickView = null;
    includeType03ClickView.setOnClickListener(null);
    includeType03ClickView = null;
    includeType04ClickView.setOnClickListener(null);
    includeType04ClickView = null;
    rlMoreMovieClickView.setOnClickListener(null);
    rlMoreMovieClickView = null;
    rlMoreTvClickView.setOnClickListener(null);
    rlMoreTvClickView = null;
    rlMoreAnimeClickView.setOnClickListener(null);
    rlMoreAnimeClickView = null;

    // The base teardown runs last, mirroring the constructor, where the base bound first.
    super.unbind();
  }
}
