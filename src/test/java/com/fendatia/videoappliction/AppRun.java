package com.fendatia.videoappliction;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.ui.welcome.WelcomeActivity;

import org.simple.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.VideoServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the host does for the app under Robolectric: one stand-in server for the whole run, the
 * app pointed at it, a phone with an IMEI, and the main looper driven until the app has answered.
 */
public final class AppRun {
    /**
     * Fifteen digits, the same shape as the devices Me.device makes.
     */
    public static final String IMEI = "860000000000501";
    private static VideoServer server;

    private AppRun() {
    }

    public static synchronized VideoServer server() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port. The server starts once per run, and its URL
            // is set before any app reads videoapp.api.
            server = VideoServer.start(0);
            System.setProperty("videoapp.api", server.url());
        }
        // Each test has a new application: the process-wide state starts again as in a new process.
        BaseApi.sInstance = null;
        FragmentController.onDestroy();
        ((List<?>) ReflectionHelpers.getField(EventBus.getDefault(), "subscribers")).clear();
        // A click re-enables ButterKnife's clicks through a message that a test may leave unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        return server;
    }

    /** Grants the phone-state permission and gives the phone this IMEI. */
    public static void phone(String imei) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setImei(imei);
        shadowOf(tm).setDeviceId(imei);
    }

    /**
     * Runs the main looper, its clock going on with the time waited for background requests,
     * until the condition holds.
     */
    public static void until(Callable<Boolean> condition) throws Exception {
        // Background requests run on real threads, so the real clock bounds the wait, not the
        // looper's.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the tasks due within the next 50 ms of looper time, so delayed posts come due
            // as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Checked after the looper runs, so it sees answers posted back to the main thread.
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // Gives background threads real time, since the looper clock does not wait for them.
            Thread.sleep(20);
        }
    }

    /**
     * Like AppRun.until, but a frame (16 ms) passes after each task, and it ends only when nothing
     * is due: the pull-to-refresh header animates by posting itself until its time is up, which a
     * still clock never reaches.
     */
    public static void frames(Callable<Boolean> done) throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        // Ends only when the main looper is idle and done holds. While tasks remain, done is not
        // evaluated.
        while (!main.isIdle() || !done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            if (main.isIdle()) {
                // Nothing is runnable yet, so background work gets real time to post.
                Thread.sleep(5);
            } else {
                main.runOneTask();
            }
            // Moves the clock one frame on every pass, even when idle, so self-posting animations
            // reach their end time.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        }
    }

    /** A finger dragging the pull-to-refresh frame down from its top and letting go. */
    public static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        // All events share time t. Sixteen moves of 50 px take the finger from y=100 down to 900.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 150; y <= 900; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create to resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the given one started last. */
    public static Intent next(Activity from) {
        // The intent is taken off the list, so asking twice does not return it twice.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the launcher and follows its splash to the main screen. */
    public static MainActivity launch() throws Exception {
        final Activity welcome = start(WelcomeActivity.class, null);
        // An array, because the lambda cannot assign a local variable.
        final Intent[] next = new Intent[1];
        until(() -> (next[0] = next(welcome)) != null);
        // The splash must lead straight to MainActivity.
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return start(MainActivity.class, next[0]);
    }

    /** The texts of the shown TextViews with this id under root, in order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // isShown also requires every ancestor to be visible, unlike the check in texts(View).
        if (root.getId() == id && root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** Every text shown under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only the view's own visibility counts, so texts under a hidden parent are still
        // collected. Empty texts are skipped.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
