package com.fendatia.videoappliction.ui.contact;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.base.BaseFragment_ViewBinding;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Fills the fragment's three view fields from the inflated layout and clears them again. The
 * fragment's ButterKnife.bind call creates it, and onDestroyView calls unbind.
 */
public class NewFriendListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewFriendListFragment target;

  @UiThread
  public NewFriendListFragment_ViewBinding(NewFriendListFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class. The quoted field name is used in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.SimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'SimpleMultiStateView'", SimpleMultiStateView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    NewFriendListFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.SimpleMultiStateView = null;
    target.mPtrFrameLayout = null;

    // The base binding is cleared only after this class has released its own fields.
    super.unbind();
  }
}
