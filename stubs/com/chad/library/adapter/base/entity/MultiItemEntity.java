// Stand-in for BaseRecyclerViewAdapterHelper's (com.chad.library, unserved) MultiItemEntity: an
// item that tells BaseMultiItemQuickAdapter which layout it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
