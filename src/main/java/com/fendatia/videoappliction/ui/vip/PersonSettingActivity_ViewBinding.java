/*
 * Connects the settings screen of PersonSettingActivity to its fields by id and sends taps on nine
 * rows or controls to one method, onViewClicked(View), passing the tapped view so the activity can
 * tell them apart. The constructor finds each view in turn, failing at once if an id is absent or
 * of the wrong type, and keeps a private reference to every clickable view. unbind nulls all bound
 * fields on the activity and then detaches each listener through those references.
 */
package com.fendatia.videoappliction.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatia.videoappliction.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PersonSettingActivity target;

  /**
   * This and the eight fields after it hold only the clickable views, because unbind needs them to
   * clear listeners after the activity's own fields are already null.
   */
  private View view2131296610;

  private View view2131296633;

  private View view2131296764;

  private View view2131296875;

  private View view2131296906;

  private View view2131296318;

  private View view2131296517;

  private View view2131296672;

  private View view2131296762;

  @UiThread
  public PersonSettingActivity_ViewBinding(PersonSettingActivity target) {
    // Searches the whole window through the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonSettingActivity_ViewBinding(final PersonSettingActivity target, View source) {
    this.target = target;

    View view;
    // Views without a listener are found and cast in one call; clickable ones use findRequiredView
    // then castView so the untyped view can also receive a listener.
    target.settingHeadImg = Utils.findRequiredViewAsType(source, R.id.setting_head_img, "field 'settingHeadImg'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.me_setting, "field 'meSetting' and method 'onViewClicked'");
    target.meSetting = Utils.castView(view, R.id.me_setting, "field 'meSetting'", LinearLayout.class);
    // Stored before the listener is attached; the same local view variable is reused for each
    // clickable row below.
    view2131296610 = view;
    // Each listener debounces: a second click posted in the same frame, on this or any other
    // debounced view, is ignored, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, so onViewClicked must branch on its id; all nine
        // listeners call this same method.
        target.onViewClicked(p0);
      }
    });
    // Labels and images next to each row are bound as plain fields with no listener.
    target.aaaa = Utils.findRequiredViewAsType(source, R.id.aaaa, "field 'aaaa'", TextView.class);
    target.settingImg01 = Utils.findRequiredViewAsType(source, R.id.setting_img_01, "field 'settingImg01'", ImageView.class);
    target.personNichen = Utils.findRequiredViewAsType(source, R.id.person_nichen, "field 'personNichen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nichen_relate, "field 'nichenRelate' and method 'onViewClicked'");
    target.nichenRelate = Utils.castView(view, R.id.nichen_relate, "field 'nichenRelate'", RelativeLayout.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bbbb = Utils.findRequiredViewAsType(source, R.id.bbbb, "field 'bbbb'", TextView.class);
    target.settingImg02 = Utils.findRequiredViewAsType(source, R.id.setting_img_02, "field 'settingImg02'", ImageView.class);
    target.personSex = Utils.findRequiredViewAsType(source, R.id.person_sex, "field 'personSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_relate, "field 'sexRelate' and method 'onViewClicked'");
    target.sexRelate = Utils.castView(view, R.id.sex_relate, "field 'sexRelate'", RelativeLayout.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ccc = Utils.findRequiredViewAsType(source, R.id.ccc, "field 'ccc'", TextView.class);
    target.settingImg03 = Utils.findRequiredViewAsType(source, R.id.setting_img_03, "field 'settingImg03'", ImageView.class);
    target.birthdayName = Utils.findRequiredViewAsType(source, R.id.birthday_name, "field 'birthdayName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.username_relate, "field 'usernameRelate' and method 'onViewClicked'");
    target.usernameRelate = Utils.castView(view, R.id.username_relate, "field 'usernameRelate'", RelativeLayout.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eee = Utils.findRequiredViewAsType(source, R.id.eee, "field 'eee'", TextView.class);
    target.settingImg04 = Utils.findRequiredViewAsType(source, R.id.setting_img_04, "field 'settingImg04'", ImageView.class);
    target.xingzuoText = Utils.findRequiredViewAsType(source, R.id.xingzuo_text, "field 'xingzuoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xingzuo_relate, "field 'xingzuoRelate' and method 'onViewClicked'");
    target.xingzuoRelate = Utils.castView(view, R.id.xingzuo_relate, "field 'xingzuoRelate'", RelativeLayout.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fff = Utils.findRequiredViewAsType(source, R.id.fff, "field 'fff'", TextView.class);
    target.settingImg05 = Utils.findRequiredViewAsType(source, R.id.setting_img_05, "field 'settingImg05'", ImageView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_relate, "field 'addressRelate' and method 'onViewClicked'");
    target.addressRelate = Utils.castView(view, R.id.address_relate, "field 'addressRelate'", RelativeLayout.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ggg = Utils.findRequiredViewAsType(source, R.id.ggg, "field 'ggg'", TextView.class);
    target.settingImg06 = Utils.findRequiredViewAsType(source, R.id.setting_img_06, "field 'settingImg06'", ImageView.class);
    target.interestText = Utils.findRequiredViewAsType(source, R.id.interest_text, "field 'interestText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.interest_relate, "field 'interestRelate' and method 'onViewClicked'");
    target.interestRelate = Utils.castView(view, R.id.interest_relate, "field 'interestRelate'", RelativeLayout.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ddd = Utils.findRequiredViewAsType(source, R.id.ddd, "field 'ddd'", TextView.class);
    // The password field and its row are bound without a listener, so taps there go to the
    // EditText itself and never reach onViewClicked.
    target.passwordName = Utils.findRequiredViewAsType(source, R.id.password_name, "field 'passwordName'", EditText.class);
    target.passwordRelate = Utils.findRequiredViewAsType(source, R.id.password_relate, "field 'passwordRelate'", RelativeLayout.class);
    // The ToggleButton takes a click listener like the rows; Android flips its checked state
    // before the listener runs, so onViewClicked sees the new state.
    view = Utils.findRequiredView(source, R.id.push_toggle, "field 'pushToggle' and method 'onViewClicked'");
    target.pushToggle = Utils.castView(view, R.id.push_toggle, "field 'pushToggle'", ToggleButton.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The push-setting row is bound without a listener; only the toggle gets one.
    target.settingPushRelate = Utils.findRequiredViewAsType(source, R.id.setting_push_relate, "field 'settingPushRelate'", RelativeLayout.class);
    // Ninth and last clickable view, routed to the same onViewClicked as the others.
    view = Utils.findRequiredView(source, R.id.setting_liner, "field 'settingLiner' and method 'onViewClicked'");
    target.settingLiner = Utils.castView(view, R.id.setting_liner, "field 'settingLiner'", LinearLayout.class);
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down in a fixed order: check and clear target, null every bound field, then remove the
   * nine listeners through the kept references.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonSettingActivity target = this.target;
    // Throws on a second call because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this binding set, clickable or not, so the activity no longer holds these
    // views after unbind.
    target.settingHeadImg = null;
    target.meSetting = null;
    target.aaaa = null;
    target.settingImg01 = null;
    target.personNichen = null;
    target.nichenRelate = null;
    target.bbbb = null;
    target.settingImg02 = null;
    target.personSex = null;
    target.sexRelate = null;
    target.ccc = null;
    target.settingImg03 = null;
    target.birthdayName = null;
    target.usernameRelate = null;
    target.eee = null;
    target.settingImg04 = null;
    target.xingzuoText = null;
    target.xingzuoRelate = null;
    target.fff = null;
    target.settingImg05 = null;
    target.addressText = null;
    target.addressRelate = null;
    target.ggg = null;
    target.settingImg06 = null;
    target.interestText = null;
    target.interestRelate = null;
    target.ddd = null;
    target.passwordName = null;
    target.passwordRelate = null;
    target.pushToggle = null;
    target.settingPushRelate = null;
    target.settingLiner = null;

    // Listeners are removed through this class's own references because the activity's fields were
    // just cleared; each reference is nulled afterwards so the views are no longer held here
    // either.
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
  }
}
