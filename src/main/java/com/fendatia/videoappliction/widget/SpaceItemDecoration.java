/*
 * Gives every item the same inset on all four sides, so items at the edge sit half a space from
 * the list border.
 */
package com.fendatia.videoappliction.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 条目间距：每个条目四周各留 space 的一半，相邻条目之间正好隔开 space 像素。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division: space 10 gives 5 per side, and an odd 7 gives 3.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
