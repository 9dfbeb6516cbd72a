/*
 * Binds the contacts fragment's views and its add-button click, then undoes both on unbind. The
 * constructor runs the base binding, resolves each view by id, and routes the add_text view to
 * onViewClicked through a debouncing listener. It keeps that view so unbind can detach the
 * listener after nulling the fragment's fields, and a second unbind throws because target is
 * already null.
 */
package com.fendatia.videoappliction.ui.contact;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.base.BaseFragment_ViewBinding;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ContractFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ContractFragment target;

  private View addTextClickView;

  @UiThread
  public ContractFragment_ViewBinding(final ContractFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.SimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'SimpleMultiStateView'", SimpleMultiStateView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
    // The add_text view is looked up once and serves both as the field value, through castView,
    // and as the click source, which is why the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.add_text, "field 'addText' and method 'onViewClicked'");
    target.addText = Utils.castView(view, R.id.add_text, "field 'addText'", TextView.class);
    addTextClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
    target.SimpleMultiStateView = null;
    target.mPtrFrameLayout = null;
    target.addText = null;

    // Detaching the listener before dropping the reference stops the view from calling back into
    // the unbound fragment.
    addTextClickView.setOnClickListener(null);
    addTextClickView = null;

    super.unbind();
  }
}
