/*
 * A lazily created singleton holding live Activity references in the order they were added.
 * finishActivity() finishes the last one added. Finishing through this class removes the entry at
 * once, so the later removal from BaseActivity's onDestroy finds nothing to remove.
 */
package com.fendatia.videoappliction.ui.base;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开中的 Activity 栈：BaseActivity 创建时入栈、销毁时出栈。
 */
public class AppManager {

    private static AppManager sInstance;

    private final Stack<Activity> mActivityStack = new Stack<>();

    public static synchronized AppManager getAppManager() {
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    /**
     * 结束当前（最后入栈的）Activity。
     */
    public void finishActivity() {
        // An empty stack makes this a no-op instead of a throw from lastElement.
        if (!mActivityStack.isEmpty()) {
            finishActivity(mActivityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            mActivityStack.remove(activity);
            activity.finish();
        }
    }
}
