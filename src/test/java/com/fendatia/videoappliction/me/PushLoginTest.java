/*
 * Robolectric tests that drive AlertsActivity through local broadcasts and LoginActivity through
 * an account handed in by intent. They check toasts, stored preferences, the server's user record
 * and the IM login. The alert tests send an intent built by push through broadcast, which flushes
 * the main looper so the receiver has run before the toast is read. The login tests start AppRun's
 * server first, start the screen through login, and wait until the screen is finishing, so the
 * sign-in answer is in before anything is checked.
 */
package com.fendatia.videoappliction.me;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.ui.vip.AlertsActivity;
import com.fendatia.videoappliction.ui.welcome.LoginActivity;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.google.gson.JsonObject;
import com.mob.MobSDK;
import com.mob.imsdk.MobIM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.VideoServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push alert (AlertsActivity) and the third-party login (LoginActivity). */
@RunWith(RobolectricTestRunner.class)
public class PushLoginTest {

    /**
     * Sending only queues delivery on the main thread. Idling the main looper runs the registered
     * receiver, so any toast it shows exists when the caller asserts right after.
     */
    private static void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the action AlertsActivity listens for, with the message and a fixed JSON extras
     * string; the expected toast text in pushMessageShowsAsALongToast repeats both, so changing
     * one means changing the other.
     */
    private static Intent push(String message) {
        return new Intent(AlertsActivity.MESSAGE_RECEIVED_ACTION).putExtra(AlertsActivity.KEY_MESSAGE, message)
                .putExtra(AlertsActivity.KEY_EXTRAS, "{\"id\":101}");
    }

    @Test
    public void pushMessageShowsAsALongToast() {
        // setup takes the activity through create, start and resume, so it is in the foreground
        // when the broadcast arrives.
        ActivityController<AlertsActivity> alerts = Robolectric.buildActivity(AlertsActivity.class).setup();
        broadcast(push("新片上线"));
        // The toast joins the message and the extras on two lines, each ending in a newline, the
        // last one included.
        assertEquals("message : 新片上线\nextras : {\"id\":101}\n", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // The broadcast manager outlives the test's application: leave no screen listening.
        alerts.pause();
    }

    @Test
    public void otherActionsAndHiddenScreenShowNothing() {
        ActivityController<AlertsActivity> alerts = Robolectric.buildActivity(AlertsActivity.class).setup();
        // An unrelated action carrying the same message key must be ignored, so the action alone
        // decides whether a toast shows.
        broadcast(new Intent("com.example.jpushdemo.OTHER_ACTION").putExtra(AlertsActivity.KEY_MESSAGE, "别的"));
        // Pausing before the second broadcast checks that a screen out of the foreground shows
        // nothing; the count of zero covers both broadcasts.
        alerts.pause();
        broadcast(push("没在前台"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * The extras stand for a third-party account, with keys used exactly as written; only openid
     * varies between tests, and an empty one is refused by the server.
     */
    private static LoginActivity login(String openid) {
        Intent account = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("openid", openid).putExtra("nickname", "微信用户").putExtra("outh", "weixin")
                .putExtra("avater", "http://127.0.0.1/wx.png");
        return AppRun.start(LoginActivity.class, account);
    }

    @Test
    public void handedInAccountIsSignedInStoredAndLoggedIntoIm() throws Exception {
        VideoServer server = AppRun.server();
        LoginActivity screen = login("wx" + Me.device());
        // Finishing marks the end of the sign-in, so only after it are the stored id and the
        // server record read.
        AppRun.until(screen::isFinishing);
        String id = PreferenceUtil.getString("id", "");
        // The stored id is parsed as an int; an empty id from a failed sign-in would throw
        // NumberFormatException here rather than fail an assertion.
        JsonObject user = server.user(Integer.parseInt(id));
        assertEquals(Arrays.asList("微信用户", "http://127.0.0.1/wx.png"),
                Arrays.asList(user.get("username").getAsString(), user.get("avatar").getAsString()));
        assertEquals(Arrays.asList("微信用户", "http://127.0.0.1/wx.png"),
                Arrays.asList(PreferenceUtil.getString("username", ""), PreferenceUtil.getString("avatar", "")));
        // The IM record appears asynchronously after the login, so it is polled rather than
        // asserted at once.
        AppRun.until(() -> MobIM.getUserManager().getUserRecord(id) != null);
        assertEquals(id, MobSDK.getUser().getId());
    }

    @Test
    public void refusedAccountShowsTheServersMessage() throws Exception {
        AppRun.server();
        LoginActivity screen = login("");
        AppRun.until(screen::isFinishing);
        assertEquals("登录信息为空", ShadowToast.getTextOfLatestToast());
        // A null default tells an id never stored apart from an empty string stored.
        assertNull(PreferenceUtil.getString("id", null));
        assertTrue(screen.isFinishing());
    }
}
