// Stand-in for the unserved support-v7 LinearLayoutManager: tells the RecyclerView stand-in to
// lay its items out in one row or one column and to scroll along it.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    // Items are always laid out from the start; the callers pass reverseLayout false.
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    // The stand-in draws no scroll bars, so there is nothing to smooth.
    public void setSmoothScrollbarEnabled(boolean enabled) {
    }

    /** Scrolls so that the item at position starts offset pixels below (right of) the list's start. */
    public void scrollToPositionWithOffset(int position, int offset) {
        // Dropped while detached; the library keeps the position and applies it on the next
        // layout.
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPositionWithOffset(position, offset);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    int orientation() {
        return mOrientation;
    }
}
