/*
 * Robolectric tests of the contacts tab in MainActivity: sorting and grouping friends by first
 * letter, paging and the index bar, reloading after sign-in, the birthday rule for adding, and
 * deleting a friend by long press. Data is set up on the server through Social, and the tab is
 * opened with Social.contacts. The list rv is inspected through its laid-out child views, so the
 * checks rest on positions on screen and not on the adapter. The helpers lettered, firstWhole and
 * confirm read those rows or open the delete dialog.
 */
package com.fendatia.videoappliction.social;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.contact.NewFriendListActivity;
import com.fendatia.videoappliction.ui.huihua.ChatActivity;
import com.fendatia.videoappliction.ui.vip.PersonSettingActivity;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.mob.imsdk.model.IMUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The contact list and deleting a friend. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /** Friends by first letter with letter headers, under the header (badge, chat rooms); a row opens the chat. */
    @Test
    public void friendsByLetterUnderTheHeader() throws Exception {
        int me = Social.me("我");
        // ids keeps each friend's id in the order of names, so ids[0] is the id of 张三, which the
        // chat extra is checked against.
        int[] ids = new int[4];
        String[] names = {"张三", "李四", "安娜", "艾米"};
        for (int i = 0; i < names.length; i++) {
            // The assignment inside the call records the id and befriends in one step.
            Social.server.befriend(me, ids[i] = Social.user(names[i]));
        }
        // An invite to me, not a friendship: it adds no row, and it shows as the unread badge of 1
        // checked below.
        Social.server.invite(Social.user("王五"), me);
        MainActivity main = Social.contacts();
        ViewGroup rv = main.findViewById(R.id.rv);
        // Names come sorted by first letter; 安娜 and 艾米 share a letter, since lettered lists only
        // 安娜 of the two.
        assertEquals(asList("安娜", "艾米", "李四", "张三"), AppRun.texts(rv, R.id.tvName));
        assertEquals(asList("安娜", "李四", "张三"), lettered(rv));
        // Child 0 is the header, whose unread badge counts the pending invite.
        assertEquals(asList("1"), AppRun.texts(rv.getChildAt(0), R.id.tv_unread));

        Social.row(rv, R.id.tvName, "张三").performClick();
        Intent chat = AppRun.next(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("" + ids[0], ((IMUser) chat.getSerializableExtra("user")).getId());
    }

    /** The rows that start a letter: its header leaves room above them. */
    private static List<String> lettered(ViewGroup rv) {
        // A gap of more than 10 pixels between a row's top and the previous row's bottom counts as
        // room for a letter header. Starting at 1 makes child 0 only ever the previous row.
        // Example: 安娜 and 艾米 sit flush, so 艾米 is skipped and the result is 安娜, 李四, 张三.
        List<String> out = new ArrayList<>();
        for (int i = 1; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).getTop() - rv.getChildAt(i - 1).getBottom() > 10) {
                out.addAll(AppRun.texts(rv.getChildAt(i), R.id.tvName));
            }
        }
        return out;
    }

    /** The second page of friends loads at the list's end; the index bar then scrolls to a letter's first friend. */
    @Test
    public void secondPageAndIndexBar() throws Exception {
        int me = Social.me("我");
        // Twelve friends; the wait below passes only when all of them, from both pages, are shown
        // in order.
        List<String> names = asList("A1", "A2", "A3", "B1", "B2", "B3", "C1", "C2", "C3", "D1", "E1", "F1");
        for (String name : names) {
            Social.server.befriend(me, Social.user(name));
        }
        MainActivity main = Social.contacts();
        ViewGroup rv = main.findViewById(R.id.rv);
        AppRun.until(() -> AppRun.texts(rv, R.id.tvName).equals(names));

        View bar = main.findViewById(R.id.indexBar);
        // The bar is taken as 27 equal slots, and B's centre is at 1.5 slots; a 540-pixel bar
        // gives 540 * 1.5 / 27 = 30 pixels.
        float middleOfB = bar.getHeight() * 1.5f / 27;
        // A down and then an up at the same point make a tap on the bar at x = 1.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, middleOfB, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, middleOfB, 0));
        // The scroll has finished once B1 is the first row not cut off at the top.
        AppRun.until(() -> "B1".equals(firstWhole(rv)));
    }

    private static String firstWhole(ViewGroup rv) {
        // Returns the name in the first child whose top is at or below the list's top edge, or
        // null when there is none.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).getTop() >= 0) {
                return AppRun.texts(rv.getChildAt(i), R.id.tvName).get(0);
            }
        }
        return null;
    }

    /** A stored id shows the friends before the sign-in; the sign-in, once allowed, loads them again from the first page. */
    @Test
    public void signInReloadsTheFriends() throws Exception {
        // Set up by hand instead of with Social.me, which also grants the phone and its
        // permission; here they are withheld at first, so only the stored id lets the list load.
        Social.server = AppRun.server();
        String imei = Social.imei();
        int me = Social.server.addUser(imei, "我", 1);
        Social.server.befriend(me, Social.user("李四"));
        PreferenceUtil.put("id", "" + me);
        MainActivity main = AppRun.start(MainActivity.class, null);
        main.findViewById(R.id.main_tab_contact).performClick();
        ViewGroup rv = main.findViewById(R.id.rv);
        AppRun.until(() -> AppRun.texts(rv, R.id.tvName).equals(asList("李四")));

        // A second friend added after the first load shows only if the list is fetched again.
        Social.server.befriend(me, Social.user("张三"));
        // Granting the phone and IMEI now allows the sign-in on the tab's next show; leaving and
        // re-entering the tab shows it again.
        AppRun.phone(imei);
        main.findViewById(R.id.main_tab_home).performClick();
        main.findViewById(R.id.main_tab_contact).performClick();
        // Exactly two names means the list reloaded from the first page; appending to the old list
        // would repeat 李四.
        AppRun.until(() -> AppRun.texts(rv, R.id.tvName).equals(asList("李四", "张三")));
    }

    /** "Add" needs a birthday in the profile: without one it says so and opens the profile settings. */
    @Test
    public void addNeedsABirthday() throws Exception {
        Social.me("我");
        MainActivity main = Social.contacts();
        // The new user has no shengri preference stored, so the click refuses and opens the
        // profile settings.
        main.findViewById(R.id.add_text).performClick();
        assertEquals("你的个人生日信息不完善，请完善后再添加好友！", ShadowToast.getTextOfLatestToast());
        assertEquals(PersonSettingActivity.class.getName(), AppRun.next(main).getComponent().getClassName());

        // Storing the birthday straight into the preferences is enough for the next click to pass.
        PreferenceUtil.put("shengri", "1990-01-01");
        AppRun.until(() -> true);
        main.findViewById(R.id.add_text).performClick();
        assertEquals(NewFriendListActivity.class.getName(), AppRun.next(main).getComponent().getClassName());
    }

    /** A long press asks; cancel keeps the friend; confirm blacklists them in IM, ends the friendship and reloads. */
    @Test
    public void longPressDeletesAFriend() throws Exception {
        int me = Social.me("我");
        int zhang = Social.user("张三");
        Social.server.befriend(me, zhang);
        Social.server.befriend(me, Social.user("李四"));
        MainActivity main = Social.contacts();
        ViewGroup rv = main.findViewById(R.id.rv);

        // The first dialog only checks its text and is cancelled.
        AlertDialog dialog = confirm(rv, "张三");
        assertEquals(asList("确实要删除好友吗！"), AppRun.texts(dialog.getWindow().getDecorView(), R.id.delte_comment));
        dialog.findViewById(R.id.dilog_nickname_reset_cancel).performClick();
        // Cancel closes the dialog and leaves the friendship on the server.
        assertFalse(dialog.isShowing());
        assertTrue(Social.server.areFriends(me, zhang));

        // A new long press is needed because the first dialog was dismissed.
        confirm(rv, "张三").findViewById(R.id.dilog_nickname_reset_comfrim).performClick();
        // Waits until the reloaded list drops 张三; the toast, the server state and the IM blacklist
        // are checked after.
        AppRun.until(() -> AppRun.texts(rv, R.id.tvName).equals(asList("李四")));
        assertTrue(ShadowToast.showedToast("删除好友成功,无法接受到对方消息！"));
        assertFalse(Social.server.areFriends(me, zhang));
        assertTrue(Social.blacklist().contains("" + zhang));
    }

    /** A delete the server refuses (the friend has ended it already) shows its message and keeps the list. */
    @Test
    public void refusedDeleteShowsTheMessage() throws Exception {
        int me = Social.me("我");
        int zhang = Social.user("张三");
        Social.server.befriend(me, zhang);
        MainActivity main = Social.contacts();
        ViewGroup rv = main.findViewById(R.id.rv);
        // The friendship is ended straight on the server API, from 张三's side, after the list was
        // shown, so the app still lists 张三 when the delete is confirmed.
        new URL(Social.server.url() + "api/im/friendsRelationDelete?uids=" + zhang + "&friendUid=" + me).openStream().close();

        confirm(rv, "张三").findViewById(R.id.dilog_nickname_reset_comfrim).performClick();
        AppRun.until(() -> ShadowToast.showedToast("你们还不是好友"));
        // A refused delete leaves the shown list as it was.
        assertEquals(asList("张三"), AppRun.texts(rv, R.id.tvName));
    }

    /** Long-presses the friend's row; returns the dialog that asks. */
    private static AlertDialog confirm(ViewGroup rv, String name) {
        Social.row(rv, R.id.tvName, name).performLongClick();
        // Asserting that the dialog shows makes sure the long press opened it, since a dialog
        // dismissed earlier no longer shows.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
