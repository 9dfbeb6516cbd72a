package com.fendatia.videoappliction.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;

/**
 * Binds BaseFragment's optional state view; each fragment's own binding extends this one and calls
 * super.unbind() last.
 */
public class BaseFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind; it is null after that.
   */
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // Optional lookup: layouts without a state view leave the field null instead of failing.
    target.mSimpleMultiStateView = Utils.findOptionalViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is cleared, BaseFragment's state methods find null and do nothing, since each of
    // them checks for it.
    target.mSimpleMultiStateView = null;
  }
}
