package com.fendatia.videoappliction.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.utils.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the me-tab tests: a fresh phone, the app followed to its me tab, clicks. */
final class Me {
    private Me() {
    }

    /** A device no test has used yet. */
    static String device() {
        // Two digits plus 13 padded digits make 15. Example: nanoTime 123456789012345678 gives
        // 866789012345678.
        return String.format("86%013d", System.nanoTime() % 10000000000000L);
    }

    /**
     * Launches the app (splash, then main) on a phone with this IMEI (null: the phone-state
     * permission is refused) and waits until the home screen has stored the user.
     */
    static MainActivity launch(String device) throws Exception {
        if (device != null) {
            AppRun.phone(device);
        }
        MainActivity main = AppRun.launch();
        if (device != null) {
            // A non-empty stored id shows the user was saved. Without an IMEI none is stored, so
            // there is no wait.
            AppRun.until(() -> !PreferenceUtil.getString("id", "").isEmpty());
        }
        return main;
    }

    /** Shows tab 3 and waits for the user it loads. */
    static void showMe(MainActivity main) throws Exception {
        click(main, R.id.main_tab_me);
        final TextView name = main.findViewById(R.id.me_name);
        AppRun.until(() -> name.getText().length() > 0);
    }

    /** Clicks the view; the looper runs so that ButterKnife takes the next click too. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the posted re-enable of ButterKnife's clicks; without it the next click would be
        // ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class of the activity that this one started last. */
    static String next(Activity from) {
        Intent intent = AppRun.next(from);
        // Null when this activity has started nothing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void assertNext(Class<?> expected, Activity from) {
        assertEquals(expected.getName(), next(from));
    }
}
