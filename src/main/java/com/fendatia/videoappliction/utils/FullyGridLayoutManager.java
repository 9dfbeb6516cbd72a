/*
 * Grid layout manager that turns off scrolling on both axes, so the RecyclerView never scrolls its
 * own content; the span count goes straight to GridLayoutManager.
 */
package com.fendatia.videoappliction.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 不自己滚动的网格：列表按全部条目的高度（水平时为宽度）量出，用在 ScrollView 里面。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
