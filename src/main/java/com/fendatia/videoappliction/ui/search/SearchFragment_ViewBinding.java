/*
 * Connects SearchFragment's @BindView fields and @OnClick handler to the views of its inflated
 * layout. The constructor looks up each id in source, casts it and assigns the field; for the four
 * clickable ids (two buttons, two invite rows) it also installs a DebouncingOnClickListener
 * forwarding to onViewClicked and keeps the view in a field. unbind nulls the fields, removes
 * those listeners and calls super; it works once, and a second call throws IllegalStateException.
 */
package com.fendatia.videoappliction.ui.search;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.base.BaseFragment_ViewBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchFragment target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View view2131296457;

  private View view2131296456;

  private View view2131296305;

  private View view2131296304;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    // The base binding handles the fields declared in BaseFragment.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.fragment_search_sure, "field 'fragmentSearchSure' and method 'onViewClicked'");
    target.fragmentSearchSure = Utils.castView(view, R.id.fragment_search_sure, "field 'fragmentSearchSure'", Button.class);
    view2131296457 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_search_clear, "field 'fragmentSearchClear' and method 'onViewClicked'");
    target.fragmentSearchClear = Utils.castView(view, R.id.fragment_search_clear, "field 'fragmentSearchClear'", Button.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are fetched and cast in one call.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.frammentSearchEdit = Utils.findRequiredViewAsType(source, R.id.framment_search_edit, "field 'frammentSearchEdit'", EditText.class);
    target.as = Utils.findRequiredViewAsType(source, R.id.as, "field 'as'", LinearLayout.class);
    target.adSearchLiner = Utils.findRequiredViewAsType(source, R.id.ad_search_liner, "field 'adSearchLiner'", LinearLayout.class);
    target.adSearch03Liner = Utils.findRequiredViewAsType(source, R.id.ad_search03_liner, "field 'adSearch03Liner'", LinearLayout.class);
    target.adSearch04Liner = Utils.findRequiredViewAsType(source, R.id.ad_search04_liner, "field 'adSearch04Liner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ad_invite_liner, "field 'adInviteLiner' and method 'onViewClicked'");
    target.adInviteLiner = Utils.castView(view, R.id.ad_invite_liner, "field 'adInviteLiner'", LinearLayout.class);
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchInviteImg = Utils.findRequiredViewAsType(source, R.id.search_invite_img, "field 'searchInviteImg'", ImageView.class);
    target.searchInvite02Img = Utils.findRequiredViewAsType(source, R.id.search_invite02_img, "field 'searchInvite02Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ad_invite02_liner, "field 'adInvite02Liner' and method 'onViewClicked'");
    target.adInvite02Liner = Utils.castView(view, R.id.ad_invite02_liner, "field 'adInvite02Liner'", LinearLayout.class);
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchBottomText = Utils.findRequiredViewAsType(source, R.id.search_bottom_text, "field 'searchBottomText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // Clearing target below makes this check reject any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentSearchSure = null;
    target.fragmentSearchClear = null;
    target.mFlowLayout = null;
    target.frammentSearchEdit = null;
    target.as = null;
    target.adSearchLiner = null;
    target.adSearch03Liner = null;
    target.adSearch04Liner = null;
    target.adInviteLiner = null;
    target.searchInviteImg = null;
    target.searchInvite02Img = null;
    target.adInvite02Liner = null;
    target.searchBottomText = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;

    // Runs after this class's fields are cleared so the base bindings are released last.
    super.unbind();
  }
}
