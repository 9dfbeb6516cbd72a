/*
 * Linear layout manager that catches IndexOutOfBoundsException thrown while laying out children
 * and logs it instead of letting it crash the app.
 */
package com.fendatia.videoappliction.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * 数据在刷新中途变了（条目数和数据对不上）时不让列表崩溃：布局条目时的越界只记日志。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The layout pass stops where the exception was thrown; other exception types still
            // propagate.
            Log.e("WrapContentLinearLayout", "onLayoutChildren", e);
        }
    }
}
