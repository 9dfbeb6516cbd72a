package com.fendatia.videoappliction.social;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.contact.NewFriendListActivity;
import com.mob.imsdk.MobIM;
import com.mob.imsdk.MobIMCallback;
import com.mob.imsdk.model.IMUser;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.VideoServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The social tests' way in: fresh users on the stand-in server, the app opened on its contacts tab. */
final class Social {
    /**
     * Replaced by each me() call, so each test works against its own server.
     */
    static VideoServer server;
    /**
     * Static, so it keeps counting across tests in the same run and no IMEI repeats.
     */
    private static int devices;

    private Social() {
    }

    /** A device (IMEI) that no other test uses. */
    static String imei() {
        // Eight digits plus a seven-digit number make fifteen. The first call gives
        // 869000001000000.
        return "86900000" + (1000000 + devices++);
    }

    /** A new user on the phone under test, which gets the user's IMEI and the phone-state permission. */
    static int me(String name) throws Exception {
        server = AppRun.server();
        String imei = imei();
        AppRun.phone(imei);
        return server.addUser(imei, name, 1);
    }

    /** Another new user (on another phone). */
    static int user(String name) {
        return server.addUser(imei(), name, 1);
    }

    /** Starts the app and shows the contacts tab; returns once it has signed in and shown the friends. */
    static MainActivity contacts() throws Exception {
        MainActivity main = AppRun.start(MainActivity.class, null);
        main.findViewById(R.id.main_tab_contact).performClick();
        // This holds even for a user with no friends, which several tests rely on.
        AppRun.until(() -> !AppRun.texts(main.findViewById(R.id.rv), R.id.item_tengqian).isEmpty());
        return main;
    }

    /** From the contacts, the header's new-friend entry, then its add-friends tab once the first search has settled. */
    static NewFriendListActivity addFriends(MainActivity main) throws Exception {
        main.findViewById(R.id.re_newfriends).performClick();
        NewFriendListActivity nf = follow(main, NewFriendListActivity.class);
        nf.findViewById(R.id.newfriend_tab_add).performClick();
        // the first search has an empty nickname: a short page ends with the recommendations,
        // a full one stops at its load-more row
        AppRun.until(() -> ShadowToast.showedToast("查找好友不能为空！") || !AppRun.texts(nf.findViewById(R.id.newfriend_container), R.id.tuijian_name).isEmpty());
        return nf;
    }

    /** Types the nickname in the add-friends search box and sends it. */
    static void search(Activity nf, String nickname) {
        EditText edit = nf.findViewById(R.id.search_edit);
        edit.setText(nickname);
        // Sends the search the way the keyboard's send key does.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** Starts the activity that from started last, which must be of the given type. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = AppRun.next(from);
        // Fails the test if the last screen started was of another type.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return AppRun.start(type, next);
    }

    /** The row of the list that shows name in its view nameId. */
    static View row(View list, int nameId, String name) {
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A match needs only one of the row's texts with that id to equal the name.
            if (AppRun.texts(rows.getChildAt(i), nameId).contains(name)) {
                return rows.getChildAt(i);
            }
        }
        // The message lists every text in the list, to show what was there instead.
        throw new AssertionError("no row " + name + " in " + AppRun.texts(list));
    }

    /** Puts the user on the IM blacklist, as deleting a friend does. */
    static void block(int id) {
        // Returns without waiting for IM's answer.
        MobIM.getUserManager().addToBlacklist("" + id, new MobIMCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /** The ids of the users on the IM blacklist. */
    static List<String> blacklist() throws Exception {
        final List<String> ids = new ArrayList<>();
        // An array so the anonymous callback can set it.
        final boolean[] done = new boolean[1];
        MobIM.getUserManager().getBlackList(new MobIMCallback<List<IMUser>>() {
            @Override
            public void onSuccess(List<IMUser> users) {
                for (IMUser u : users) {
                    ids.add(u.getId());
                }
                done[0] = true;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        // Only onSuccess sets done, and by then every id has been added.
        AppRun.until(() -> done[0]);
        return ids;
    }
}
