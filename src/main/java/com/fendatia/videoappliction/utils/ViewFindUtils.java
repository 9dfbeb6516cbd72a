/*
 * Measures a view's natural height.
 */
package com.fendatia.videoappliction.utils;

import android.view.View;

/**
 * 视图尺寸。
 */
public class ViewFindUtils {

    /**
     * 按内容测量还没显示的视图，返回它需要的高度。
     */
    public static int getViewMeasuredHeight(View view) {
        // Both dimensions are unspecified, so width is not limited either, and text that would
        // wrap may measure shorter.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}
