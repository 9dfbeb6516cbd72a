package com.fendatia.videoappliction.video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.ui.welcome.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.VideoServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the video screens for the tests: starts them as the app does and destroys them after the
 * test, so their EventBus registrations end with it; a test may point the app at a server of its own.
 */
final class Screens {
    /**
     * Controllers of every activity opened in this test, in opening order; end() tears them all
     * down.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();
    private static VideoServer own;
    private static Throwable crash;
    private static Thread.UncaughtExceptionHandler before;

    private Screens() {
    }

    /** Points the app at this server (else the shared one) for the rest of the test. */
    static VideoServer use(VideoServer server) throws Exception {
        AppRun.server();
        own = server;
        System.setProperty("videoapp.api", server.url());
        // Cleared so the API is made again for the new address rather than kept for the old one.
        BaseApi.sInstance = null;
        return server;
    }

    /** Destroys the activities the test started and goes back to the shared server. */
    static void end() throws Exception {
        for (ActivityController<?> c : started) {
            // Runs pause, stop and destroy in lifecycle order so onDestroy cleanup such as
            // EventBus unregistering runs.
            c.pause().stop().destroy();
        }
        started.clear();
        // Drops started intents the test never read.
        skipStarted();
        if (own != null) {
            own.stop();
            own = null;
            System.setProperty("videoapp.api", AppRun.server().url());
        }
        // open() saves the handler only while before is null, so it is restored once here.
        if (before != null) {
            Thread.currentThread().setUncaughtExceptionHandler(before);
            before = null;
        }
        // Cleared before throwing, so the next test does not report this crash again.
        Throwable e = crash;
        crash = null;
        if (e != null) {
            throw new AssertionError("the app crashed", e);
        }
    }

    /** Launcher to the home tab, loaded. */
    static MainActivity home() throws Exception {
        if (own == null) {
            AppRun.server();
        }
        AppRun.phone(AppRun.IMEI);
        Activity welcome = open(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        final Intent[] next = new Intent[1];
        // The welcome screen forwards to the main screen by an intent. That intent is opened here
        // as the system would.
        AppRun.until(() -> (next[0] = AppRun.next(welcome)) != null);
        final MainActivity main = open(next[0]);
        // The home counts as loaded once the anime row shows any text.
        AppRun.until(() -> !AppRun.texts(main.findViewById(R.id.recycler_anime)).isEmpty());
        // Permission requests and similar starts from the home are not followed.
        skipStarted();
        return main;
    }

    /** Forgets what the app started and the test does not follow (such as permission requests). */
    private static void skipStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        if (before == null) {
            // An error Rx hands to the thread would end the app; here it is kept for end().
            before = Thread.currentThread().getUncaughtExceptionHandler();
            // Only the first error is kept; later ones are dropped.
            Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash = crash != null ? crash : e);
        }
        // Needs an intent with an explicit component; the screen class is taken from its name.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume to visible.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The intent the app starts next (waited for), checked to open the given screen. */
    static Intent next(Activity from, Class<?> screen) throws Exception {
        final Intent[] intent = new Intent[1];
        AppRun.until(() -> (intent[0] = AppRun.next(from)) != null);
        // Fails when the app opened a different screen than expected.
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the shown text under root as a user would: its clickable view, or its row. */
    static void tap(View root, String text) throws Exception {
        View v = find(root, text);
        assertTrue(text + " not shown in " + AppRun.texts(root), v != null);
        // Walks up from the text to the first ancestor with a click listener. Failing that, it
        // clicks the row of the enclosing AdapterView.
        for (; ; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
        }
        AppRun.until(() -> true);
    }

    static void tap(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        AppRun.until(() -> true);
    }

    private static View find(View view, String text) {
        // A hidden view hides its whole subtree, so text in a collapsed part cannot be tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the whole text exactly. The first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
