/*
 * Builds a slide-in animation for pop-ups.
 */
package com.fendatia.videoappliction.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 弹窗动画。
 */
public class AnimationUtil {

    /**
     * 从 fromYDelta（像素，负数表示从上方）滑到原位。
     */
    public static Animation createInAnimation(Context context, int fromYDelta) {
        // X stays at 0; only Y moves, ending at the view's own position.
        Animation animation = new TranslateAnimation(0, 0, fromYDelta, 0);
        // The length is the platform's medium animation time, read from system resources.
        animation.setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        return animation;
    }
}
