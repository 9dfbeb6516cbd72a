/*
 * ButterKnife binding for MeFragment: the constructor finds each annotated view in source by id,
 * casts it to the field's type and assigns it into the fragment. Every view listed in @OnClick
 * also gets a DebouncingOnClickListener forwarding to onViewClicked, and that view is kept in a
 * private field. unbind nulls the fragment's view fields, detaches and drops those listeners, then
 * calls the base unbind. After the first call target is null, so a second call throws
 * IllegalStateException.
 */
package com.fendatia.videoappliction.ui.vip;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.base.BaseFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bindings are live; null marks them as cleared.
   */
  private MeFragment target;

  private View meSettingView;
  private View meTeiziLinerView;
  private View meDianzanLinerView;
  private View meMessageLinerView;
  private View meLiner01View;
  private View meLiner02View;
  private View meLiner03View;
  private View meVipLinerView;
  private View meCommentLinerView;
  private View meShopLinerView;
  private View reateSettingView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    // Base-class bindings are set up before this class's own fields.
    super(target, source);

    this.target = target;

    // Fails with an exception naming the field in the given description when the id is absent or
    // the view has another type.
    target.meHeadImg = Utils.findRequiredViewAsType(source, R.id.me_head_img, "field 'meHeadImg'", CircleImageView.class);
    View view;
    // Found and cast in two steps because the same View is needed for the field, the listener
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.me_setting, "field 'meSetting' and method 'onViewClicked'");
    target.meSetting = Utils.castView(view, R.id.me_setting, "field 'meSetting'", RelativeLayout.class);
    meSettingView = view;
    // Debouncing drops a rapid repeat click, so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.meTiezi = Utils.findRequiredViewAsType(source, R.id.me_tiezi, "field 'meTiezi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_teizi_liner, "field 'meTeiziLiner' and method 'onViewClicked'");
    target.meTeiziLiner = Utils.castView(view, R.id.me_teizi_liner, "field 'meTeiziLiner'", LinearLayout.class);
    meTeiziLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meDianzan = Utils.findRequiredViewAsType(source, R.id.me_dianzan, "field 'meDianzan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_dianzan_liner, "field 'meDianzanLiner' and method 'onViewClicked'");
    target.meDianzanLiner = Utils.castView(view, R.id.me_dianzan_liner, "field 'meDianzanLiner'", LinearLayout.class);
    meDianzanLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meMessage = Utils.findRequiredViewAsType(source, R.id.me_message, "field 'meMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_message_liner, "field 'meMessageLiner' and method 'onViewClicked'");
    target.meMessageLiner = Utils.castView(view, R.id.me_message_liner, "field 'meMessageLiner'", LinearLayout.class);
    meMessageLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // me_liner_01 needs a click listener, since its click branch checks imei before opening
    // ShenTieActivity.
    view = Utils.findRequiredView(source, R.id.me_liner_01, "field 'meLiner01' and method 'onViewClicked'");
    target.meLiner01 = Utils.castView(view, R.id.me_liner_01, "field 'meLiner01'", RelativeLayout.class);
    meLiner01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_liner_02, "field 'meLiner02' and method 'onViewClicked'");
    target.meLiner02 = Utils.castView(view, R.id.me_liner_02, "field 'meLiner02'", RelativeLayout.class);
    meLiner02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_liner_03, "field 'meLiner03' and method 'onViewClicked'");
    target.meLiner03 = Utils.castView(view, R.id.me_liner_03, "field 'meLiner03'", RelativeLayout.class);
    meLiner03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_vip_liner, "field 'meVipLiner' and method 'onViewClicked'");
    target.meVipLiner = Utils.castView(view, R.id.me_vip_liner, "field 'meVipLiner'", RelativeLayout.class);
    meVipLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Name and sex views take no clicks, so they are only assigned, with no listener or stored
    // view.
    target.meName = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'meName'", TextView.class);
    target.meSex = Utils.findRequiredViewAsType(source, R.id.me_sex, "field 'meSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_comment_liner, "field 'meCommentLiner' and method 'onViewClicked'");
    target.meCommentLiner = Utils.castView(view, R.id.me_comment_liner, "field 'meCommentLiner'", RelativeLayout.class);
    meCommentLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_shop_liner, "field 'meShopLiner' and method 'onViewClicked'");
    target.meShopLiner = Utils.castView(view, R.id.me_shop_liner, "field 'meShopLiner'", RelativeLayout.class);
    meShopLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reate_setting, "field 'reateSetting' and method 'onViewClicked'");
    target.reateSetting = Utils.castView(view, R.id.reate_setting, "field 'reateSetting'", RelativeLayout.class);
    reateSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The unread badge that getinfo shows or hides; it is looked up last but has no dependency on
    // order.
    target.mainUnreadMsgNumber = Utils.findRequiredViewAsType(source, R.id.main_unread_msg_number, "field 'mainUnreadMsgNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind finds target null and throws instead of nulling the same fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment keeps no references to views from the destroyed layout.
    target.meHeadImg = null;
    target.meSetting = null;
    target.meTiezi = null;
    target.meTeiziLiner = null;
    target.meDianzan = null;
    target.meDianzanLiner = null;
    target.meMessage = null;
    target.meMessageLiner = null;
    target.meLiner01 = null;
    target.meLiner02 = null;
    target.meLiner03 = null;
    target.meVipLiner = null;
    target.meName = null;
    target.meSex = null;
    target.meCommentLiner = null;
    target.meShopLiner = null;
    target.reateSetting = null;
    target.mainUnreadMsgNumber = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener.
    meSettingView.setOnClickListener(null);
    meSettingView = null;
    meTeiziLinerView.setOnClickListener(null);
    meTeiziLinerView = null;
    meDianzanLinerView.setOnClickListener(null);
    meDianzanLinerView = null;
    meMessageLinerView.setOnClickListener(null);
    meMessageLinerView = null;
    meLiner01View.setOnClickListener(null);
    meLiner01View = null;
    meLiner02View.setOnClickListener(null);
    meLiner02View = null;
    meLiner03View.setOnClickListener(null);
    meLiner03View = null;
    meVipLinerView.setOnClickListener(null);
    meVipLinerView = null;
    meCommentLinerView.setOnClickListener(null);
    meCommentLinerView = null;
    meShopLinerView.setOnClickListener(null);
    meShopLinerView = null;
    reateSettingView.setOnClickListener(null);
    reateSettingView = null;

    // Base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
