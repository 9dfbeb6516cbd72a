// Stand-in for com.mcxtzhang.indexlib.suspension.SuspensionDecoration from the unserved IndexBar
// library: a RecyclerView decoration that leaves room above, and draws, a letter header over the
// first item of each letter (items come from the list given, in adapter order after the adapter's
// header rows, whose count setHeaderViewCount gives).
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<? extends ISuspensionInterface> mDatas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textPadding;
    /** How far a tag's baseline sits above its vertical centre. */
    private final float baselineShift;
    private int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        baselineShift = (fm.ascent + fm.descent) / 2;
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /** True when the item at position starts a new letter. */
    private boolean hasHeader(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        ISuspensionInterface item = mDatas.get(position);
        if (item.getSuspensionTag() == null) {
            return false;
        }
        return position == 0 || !item.getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasHeader(parent.getChildAdapterPosition(view) - mHeaderViewCount)) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Draws each letter's header only in place, above the first item of that letter. The library's
     * SuspensionDecoration also overrides onDrawOver to keep the current letter's header pinned at
     * the top of the list while it scrolls; this stub has no such floating header.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child) - mHeaderViewCount;
            if (!hasHeader(position)) {
                continue;
            }
            int bottom = child.getTop();
            int top = bottom - titleHeight;
            paint.setColor(0xFFEEEEEE);
            c.drawRect(left, top, right, bottom, paint);
            paint.setColor(Color.GRAY);
            c.drawText(mDatas.get(position).getSuspensionTag(), left + textPadding,
                    (top + bottom) / 2f - baselineShift, paint);
        }
    }
}
