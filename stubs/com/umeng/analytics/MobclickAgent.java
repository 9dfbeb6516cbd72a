// Stand-in for com.umeng.analytics.MobclickAgent from the unserved Umeng analytics SDK: counted
// events go nowhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /**
     * Empty body in this stub, unlike Umeng's agent, which records the event for upload.
     */
    public static void onEvent(Context context, String eventId) {
    }
}
