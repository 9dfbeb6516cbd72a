/*
 * Connects a SeachWebActivity to its back button, web view, progress bar and error layout, and
 * disconnects them again. Each view is found by id and cast to its field's type, and a missing id
 * or wrong type throws. unbind nulls the four fields and can run only once.
 */
package com.fendatia.videoappliction.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatia.videoappliction.R;

public class SeachWebActivity_ViewBinding implements Unbinder {
  private SeachWebActivity target;

  @UiThread
  public SeachWebActivity_ViewBinding(SeachWebActivity target) {
    // The content view must already be set, since the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachWebActivity_ViewBinding(SeachWebActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.search_web, "field 'webView'", WebView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.errorRelate = Utils.findRequiredViewAsType(source, R.id.error_relate, "field 'errorRelate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachWebActivity target = this.target;
    // Because target is cleared on the next line, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.webView = null;
    target.pbProgress = null;
    target.errorRelate = null;
  }
}
