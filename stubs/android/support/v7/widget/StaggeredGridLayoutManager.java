// Stand-in for the unserved support-v7 StaggeredGridLayoutManager: the RecyclerView stand-in lays
// its items out in spanCount aligned lanes along the given orientation. The orientation and
// scrolling are LinearLayoutManager's.
package android.support.v7.widget;

/**
 * A LinearLayoutManager here, unlike the support library class.
 */
public class StaggeredGridLayoutManager extends LinearLayoutManager {
    private final int mSpanCount;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        super(null, orientation, false);
        mSpanCount = spanCount;
    }

    @Override
    int spanCount() {
        return mSpanCount;
    }
}
