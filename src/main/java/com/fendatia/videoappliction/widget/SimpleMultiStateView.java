/*
 * Frame layout that lays one built-in overlay over its own children: setState hides the children,
 * swaps out any previous overlay and centers the new one, and null brings the children back.
 */
package com.fendatia.videoappliction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fendatia.videoappliction.R;

/**
 * 包住页面内容的状态布局：内容、加载中、加载失败、无网络。失败和无网络状态点一下会回调重试。
 */
public class SimpleMultiStateView extends FrameLayout {

    public interface OnReloadListener {
        void onReload();
    }

    private View mStateView;
    private OnReloadListener mOnReloadListener;

    public SimpleMultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        mOnReloadListener = listener;
    }

    public void showContent() {
        setState(null);
    }

    public void showLoadingView() {
        // A new ProgressBar is made on each call; overlays are never reused.
        setState(new ProgressBar(getContext()));
    }

    public void showErrorView() {
        setState(retryText(R.string.state_fail));
    }

    public void showNoNetView() {
        setState(retryText(R.string.state_no_net));
    }

    private TextView retryText(int textRes) {
        TextView text = new TextView(getContext());
        text.setText(textRes);
        text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set later still works; with none set,
                // taps do nothing.
                if (mOnReloadListener != null) {
                    mOnReloadListener.onReload();
                }
            }
        });
        return text;
    }

    /**
     * state 为 null 时显示内容，否则把内容藏起来、居中显示 state。
     */
    private void setState(View state) {
        // Removing the old overlay first keeps at most one overlay in the frame.
        if (mStateView != null) {
            removeView(mStateView);
        }
        mStateView = state;
        // This runs after the old overlay is removed and before the new one is added, so only the
        // wrapped content is hidden.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(state == null ? VISIBLE : INVISIBLE);
        }
        if (state != null) {
            // INVISIBLE children keep their size, so the frame keeps its layout while the overlay
            // sits centered.
            addView(state, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
