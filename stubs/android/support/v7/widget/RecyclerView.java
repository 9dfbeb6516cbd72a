// Stand-in for the unserved support-v7 RecyclerView: a plain ViewGroup that, in its next layout
// pass after an adapter change, creates and binds a holder for every adapter item (no recycling),
// lays the items out in rows or columns as its layout manager says, applies item decorations and
// scrolls by moving its children.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ItemDecoration> mDecorations = new ArrayList<>();
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final Recycler mRecycler = new Recycler();
    private final State mState = new State();
    private final Rect mTmpRect = new Rect();
    private boolean mDataChanged;
    private boolean mInFill;
    private int mContentMain;      // size of all items along the scroll axis, padding included
    private int mScrollOffset;
    private int mPendingPosition = -1;
    private int mPendingOffset;

    private final int mTouchSlop;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mLastMotion;
    private boolean mDragging;
    private int mLastFling;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new OverScroller(context);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservers.remove(this);
        }
        mAdapter = adapter;
        removeAllViews();
        mHolders.clear();
        mScrollOffset = 0;
        if (adapter != null) {
            adapter.mObservers.add(this);
            adapter.onAttachedToRecyclerView(this);
        }
        dataChanged();
    }

    public void setLayoutManager(LayoutManager layout) {
        // The support library throws when this layout manager is already attached to another
        // RecyclerView; this stub takes it without that check, so an earlier list still holds it
        // too.
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        mScrollOffset = 0;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /** The adapter position of an item view of this list, -1 for other views. */
    public int getChildAdapterPosition(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams && ((LayoutParams) lp).mViewHolder != null
                ? ((LayoutParams) lp).mViewHolder.mPosition : -1;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    void scrollToPositionWithOffset(int position, int offset) {
        mPendingPosition = position;
        mPendingOffset = offset;
        if (isLaidOut() && !isLayoutRequested()) {
            applyPendingScroll();
        } else {
            requestLayout();
        }
    }

    // An adapter change: the children are rebuilt and bound in the next layout pass, like the real one.
    void dataChanged() {
        mDataChanged = true;
        requestLayout();
    }

    @Override
    public void requestLayout() {
        // binding items asks for layouts that the pass under way already does
        if (!mInFill) {
            super.requestLayout();
        }
    }

    // Every position gets a bound holder, reusing the old holders of the same view type.
    private void fill() {
        List<ViewHolder> old = new ArrayList<>(mHolders);
        List<ViewHolder> holders = new ArrayList<>();
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            ViewHolder holder = null;
            for (int j = 0; j < old.size(); j++) {
                if (old.get(j).mItemViewType == type) {
                    holder = old.remove(j);
                    break;
                }
            }
            if (holder == null) {
                holder = mAdapter.onCreateViewHolder(this, type);
                holder.mItemViewType = type;
            }
            holder.mPosition = i;
            holders.add(holder);
        }
        boolean same = holders.size() == getChildCount();
        for (int i = 0; same && i < holders.size(); i++) {
            same = getChildAt(i) == holders.get(i).itemView;
        }
        if (!same) {
            removeAllViewsInLayout();
            for (ViewHolder holder : holders) {
                ViewGroup.LayoutParams p = holder.itemView.getLayoutParams();
                LayoutParams lp = (LayoutParams) (p == null ? generateDefaultLayoutParams()
                        : checkLayoutParams(p) ? p : generateLayoutParams(p));
                lp.mViewHolder = holder;
                addViewInLayout(holder.itemView, -1, lp, true);
            }
        }
        mHolders.clear();
        mHolders.addAll(holders);
        for (ViewHolder holder : holders) {
            mAdapter.onBindViewHolder(holder, holder.mPosition);
        }
        invalidate();
    }

    private int orientation() {
        return mLayout == null ? VERTICAL : mLayout.orientation();
    }

    private boolean canScrollMain() {
        if (mLayout == null) {
            // With no layout manager this stub scrolls along the vertical axis, while the support
            // library does not scroll at all until a layout manager is set.
            return true;
        }
        return orientation() == VERTICAL ? mLayout.canScrollVertically() : mLayout.canScrollHorizontally();
    }

    // Child measure spec like the real one: along the scroll axis wrap_content is unbounded.
    private static int childSpec(int parentSize, int parentMode, int padding, int childDim, boolean scrollAxis) {
        int size = Math.max(0, parentSize - padding);
        if (childDim >= 0) {
            return MeasureSpec.makeMeasureSpec(childDim, MeasureSpec.EXACTLY);
        }
        if (parentMode == MeasureSpec.UNSPECIFIED || (scrollAxis && childDim == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (childDim == ViewGroup.LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(size, parentMode);
        }
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mDataChanged) {
            mDataChanged = false;
            mInFill = true;
            try {
                if (mLayout != null) {
                    mLayout.onLayoutChildren(mRecycler, mState);
                } else {
                    // With no layout manager this stub still creates, binds and stacks every item
                    // vertically; the support library lays out no items until a layout manager is
                    // set.
                    fill();
                }
            } finally {
                mInFill = false;
            }
        }
        boolean vertical = orientation() == VERTICAL;
        int spans = mLayout == null ? 1 : Math.max(1, mLayout.spanCount());
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossSize = MeasureSpec.getSize(crossSpec);
        int padMainStart = vertical ? getPaddingTop() : getPaddingLeft();
        int padMain = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int padCrossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int padCross = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int lane = crossMode == MeasureSpec.UNSPECIFIED ? 0 : Math.max(0, crossSize - padCross) / spans;

        int n = getChildCount();
        int[] spanOf = new int[n];
        // measure every item in the room of its spans, less its decoration insets and margins
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            insets.setEmpty();
            for (ItemDecoration decor : mDecorations) {
                mTmpRect.setEmpty();
                decor.getItemOffsets(mTmpRect, child, this, mState);
                insets.left += mTmpRect.left;
                insets.top += mTmpRect.top;
                insets.right += mTmpRect.right;
                insets.bottom += mTmpRect.bottom;
            }
            // A span size below one or above the span count is clamped into 1..spans here, so an
            // item asking for 5 of 3 spans takes 3. The support library's GridLayoutManager throws
            // when an item asks for more spans than the grid has.
            int span = mLayout == null ? 1 : Math.min(spans, Math.max(1, mLayout.spanSize(lp.mViewHolder.mPosition)));
            spanOf[i] = span;
            int hUsed = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int vUsed = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int w;
            int h;
            if (vertical) {
                w = childSpec(lane * span, crossMode, hUsed, lp.width, false);
                h = childSpec(MeasureSpec.getSize(mainSpec), MeasureSpec.getMode(mainSpec), padMain + vUsed, lp.height, true);
            } else {
                w = childSpec(MeasureSpec.getSize(mainSpec), MeasureSpec.getMode(mainSpec), padMain + hUsed, lp.width, true);
                h = childSpec(lane * span, crossMode, vUsed, lp.height, false);
            }
            child.measure(w, h);
        }
        if (crossMode == MeasureSpec.UNSPECIFIED) {
            for (int i = 0; i < n; i++) {
                lane = Math.max(lane, (extent(getChildAt(i), !vertical) + spanOf[i] - 1) / spanOf[i]);
            }
        }
        // place the items row by row (columns for horizontal lists)
        int main = padMainStart;
        int rowSize = 0;
        int used = 0;
        int crossMax = 0;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (used + spanOf[i] > spans) {
                main += rowSize;
                rowSize = 0;
                used = 0;
            }
            lp.mMainPos = main;
            lp.mCrossPos = padCrossStart + used * lane;
            used += spanOf[i];
            rowSize = Math.max(rowSize, extent(child, vertical));
            crossMax = Math.max(crossMax, lp.mCrossPos - padCrossStart + extent(child, !vertical));
        }
        mContentMain = main + rowSize + padMain - padMainStart;

        int mainResult;
        int mainSize = MeasureSpec.getSize(mainSpec);
        switch (MeasureSpec.getMode(mainSpec)) {
            case MeasureSpec.EXACTLY:
                mainResult = mainSize;
                break;
            case MeasureSpec.AT_MOST:
                // a layout manager that does not scroll takes the room of all its items
                mainResult = canScrollMain() ? Math.min(mContentMain, mainSize) : mContentMain;
                break;
            default:
                mainResult = mContentMain;
        }
        int crossResult;
        if (crossMode == MeasureSpec.EXACTLY) {
            crossResult = crossSize;
        } else if (crossMode == MeasureSpec.AT_MOST) {
            crossResult = Math.min(crossMax + padCross, crossSize);
        } else {
            crossResult = crossMax + padCross;
        }
        if (vertical) {
            setMeasuredDimension(crossResult, mainResult);
        } else {
            setMeasuredDimension(mainResult, crossResult);
        }
    }

    // The room a measured item takes along one axis: its size, decoration insets and margins.
    private static int extent(View child, boolean alongHeight) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect in = lp.mDecorInsets;
        return alongHeight ? child.getMeasuredHeight() + in.top + in.bottom + lp.topMargin + lp.bottomMargin
                : child.getMeasuredWidth() + in.left + in.right + lp.leftMargin + lp.rightMargin;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScroll()));
        boolean vertical = orientation() == VERTICAL;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect in = lp.mDecorInsets;
            int left;
            int top;
            if (vertical) {
                left = lp.mCrossPos + in.left + lp.leftMargin;
                top = lp.mMainPos - mScrollOffset + in.top + lp.topMargin;
            } else {
                left = lp.mMainPos - mScrollOffset + in.left + lp.leftMargin;
                top = lp.mCrossPos + in.top + lp.topMargin;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        applyPendingScroll();
    }

    private void applyPendingScroll() {
        if (mPendingPosition < 0 || mPendingPosition >= getChildCount()) {
            mPendingPosition = -1;
            return;
        }
        LayoutParams lp = (LayoutParams) getChildAt(mPendingPosition).getLayoutParams();
        int start = orientation() == VERTICAL ? getPaddingTop() : getPaddingLeft();
        mPendingPosition = -1;
        scrollMain(lp.mMainPos - start - mPendingOffset - mScrollOffset);
    }

    private int viewport() {
        return orientation() == VERTICAL ? getHeight() : getWidth();
    }

    private int maxScroll() {
        return canScrollMain() ? Math.max(0, mContentMain - viewport()) : 0;
    }

    // Moves the content by delta along the scroll axis, within its bounds; returns the distance moved.
    private int scrollMain(int delta) {
        int target = Math.max(0, Math.min(mScrollOffset + delta, maxScroll()));
        int moved = target - mScrollOffset;
        if (moved == 0) {
            return 0;
        }
        mScrollOffset = target;
        boolean vertical = orientation() == VERTICAL;
        for (int i = 0; i < getChildCount(); i++) {
            if (vertical) {
                getChildAt(i).offsetTopAndBottom(-moved);
            } else {
                getChildAt(i).offsetLeftAndRight(-moved);
            }
        }
        invalidate();
        return moved;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return orientation() == VERTICAL ? mScrollOffset : 0;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return orientation() == VERTICAL ? Math.max(mContentMain, getHeight()) : getHeight();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return orientation() == HORIZONTAL ? mScrollOffset : 0;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return orientation() == HORIZONTAL ? Math.max(mContentMain, getWidth()) : getWidth();
    }

    private float motion(MotionEvent ev) {
        return orientation() == VERTICAL ? ev.getY() : ev.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotion = motion(ev);
                mDragging = !mScroller.isFinished();
                mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && maxScroll() > 0 && Math.abs(motion(ev) - mLastMotion) > mTouchSlop) {
                    mDragging = true;
                    mLastMotion = motion(ev);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (maxScroll() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.abortAnimation();
                mLastMotion = motion(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float now = motion(ev);
                if (!mDragging && Math.abs(now - mLastMotion) > mTouchSlop) {
                    mDragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    scrollMain((int) (mLastMotion - now));
                    mLastMotion = now;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float v = orientation() == VERTICAL ? mVelocityTracker.getYVelocity() : mVelocityTracker.getXVelocity();
                    mLastFling = 0;
                    mScroller.fling(0, 0, 0, (int) -v, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                    postInvalidateOnAnimation();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            if (scrollMain(y - mLastFling) == 0 && y != mLastFling) {
                mScroller.abortAnimation();
            }
            mLastFling = y;
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        int mMainPos;
        int mCrossPos;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(mObservers)) {
                rv.dataChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;
        int mItemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        // Holders are kept per item here, so there is nothing to switch off.
        public final void setIsRecyclable(boolean recyclable) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        /** Creates and binds the items; RecyclerView calls it after every adapter change. */
        public void onLayoutChildren(Recycler recycler, State state) {
            // The support library's default only logs that subclasses must override this. Here it
            // creates and binds every item, and the stub's layout managers rely on that by not
            // overriding it.
            recycler.fill();
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        int orientation() {
            return VERTICAL;
        }

        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }
    }

    public final class Recycler {
        void fill() {
            RecyclerView.this.fill();
        }
    }

    /**
     * Empty in this stub; the support library's State reports layout facts such as the item count.
     */
    public static class State {
    }

    /**
     * This stub has no onDrawOver, so decorations can only draw beneath the items, unlike the
     * support library's ItemDecoration.
     */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }
}
