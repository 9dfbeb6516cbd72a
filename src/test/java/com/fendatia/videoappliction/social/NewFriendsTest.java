package com.fendatia.videoappliction.social;

import android.view.View;
import android.widget.Button;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.contact.NewFriendListActivity;
import com.mob.imsdk.MobIM;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The new friends (requests to the user) and adding friends. */
@RunWith(RobolectricTestRunner.class)
public class NewFriendsTest {

    /**
     * Accepting requests, the second before the first is answered, makes both friends, takes them
     * off the IM blacklist, adds them to IM; the contacts show them after.
     */
    @Test
    public void acceptingARequest() throws Exception {
        int me = Social.me("我");
        int wang = Social.user("王五");
        int zhao = Social.user("赵六");
        Social.server.invite(wang, me);
        Social.server.invite(zhao, me);
        // Both start on the IM blacklist, so accepting has to take them off.
        Social.block(wang);
        Social.block(zhao);
        MainActivity main = Social.contacts();
        main.findViewById(R.id.re_newfriends).performClick();
        NewFriendListActivity nf = Social.follow(main, NewFriendListActivity.class);
        View list = nf.findViewById(R.id.rv);
        // Newest request first: 赵六 asked after 王五.
        AppRun.until(() -> AppRun.texts(list, R.id.ship_name).equals(asList("赵六", "王五")));
        assertEquals(asList("同意", "同意"), AppRun.texts(list, R.id.ship_state));

        Social.row(list, R.id.ship_name, "王五").findViewById(R.id.ship_state).performClick();
        // This click comes before the first is answered, so both requests are in flight at once.
        Social.row(list, R.id.ship_name, "赵六").findViewById(R.id.ship_state).performClick();
        AppRun.until(() -> AppRun.texts(list, R.id.ship_state).equals(asList("已添加！", "已添加！")));
        for (int id : new int[]{wang, zhao}) {
            assertTrue(Social.server.areFriends(me, id));
            assertFalse(Social.blacklist().contains("" + id));
            assertNotNull(MobIM.getUserManager().getUserRecord("" + id));
        }

        // Back on the contacts, the list reloads with both new friends, 王五 before 赵六 by letter.
        nf.finish();
        View contacts = main.findViewById(R.id.rv);
        AppRun.until(() -> AppRun.texts(contacts, R.id.tvName).equals(asList("王五", "赵六")));
        // No requests are left, so the header has no unread badge.
        assertTrue(AppRun.texts(contacts, R.id.tv_unread).isEmpty());
    }

    /** The requests come page by page as the list reaches its end; pull-to-refresh reloads from the first page. */
    @Test
    public void requestsPageByPageAndRefresh() throws Exception {
        int me = Social.me("我");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            Social.server.invite(Social.user("请求" + i), me);
            // Inserting at 0 gives the newest-first order the list shows: 请求11 down to 请求0.
            names.add(0, "请求" + i);
        }
        MainActivity main = Social.contacts();
        main.findViewById(R.id.re_newfriends).performClick();
        NewFriendListActivity nf = Social.follow(main, NewFriendListActivity.class);
        View list = nf.findViewById(R.id.rv);
        // Twelve requests reach past the first page, so this equality needs the later pages loaded
        // at the list's end.
        AppRun.until(() -> AppRun.texts(list, R.id.ship_name).equals(names));

        // Added after the list has loaded, this request shows only after a refresh, at the top.
        Social.server.invite(Social.user("新请求"), me);
        View ptr = nf.findViewById(R.id.mPtrFrameLayout);
        AppRun.pull(ptr);
        AppRun.frames(() -> AppRun.texts(list, R.id.ship_name).get(0).equals("新请求"));
    }

    /** A nickname search lists the users page by page, then the recommended users in the footer. */
    @Test
    public void searchPagesThenRecommends() throws Exception {
        int me = Social.me("我");
        List<String> found = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // Each nickname starts with 搜 and this test's id, so the search finds exactly these
            // nine.
            Social.user("搜" + me + "_" + i);
            found.add("搜" + me + "_" + i);
        }
        NewFriendListActivity nf = Social.addFriends(Social.contacts());
        Social.search(nf, "搜" + me);
        View list = nf.findViewById(R.id.mRecyclerView);
        // The recommendations show only after the last page of results, so both conditions must
        // hold together.
        AppRun.until(() -> AppRun.texts(list, R.id.add_name).equals(found)
                && !AppRun.texts(list, R.id.tuijian_name).isEmpty());
    }

    /**
     * An empty nickname is refused; a nickname nobody has is said so, again on pull-to-refresh,
     * whose header comes to rest; "add" sends a request (off the IM blacklist) and shows the
     * answer; a second is refused.
     */
    @Test
    public void addSendsOneRequest() throws Exception {
        int me = Social.me("我");
        int other = Social.user("加" + me);
        Social.block(other);
        NewFriendListActivity nf = Social.addFriends(Social.contacts());
        // A blank nickname is refused on the spot, with no server call, so the toast is checked at
        // once.
        Social.search(nf, " ");
        assertEquals("你还未输入昵称！", ShadowToast.getTextOfLatestToast());

        Social.search(nf, "无此人" + me);
        AppRun.until(() -> ShadowToast.showedToast("没有查到到该联系人，请重新输入！"));
        // Cleared so that only the toast shown after the refresh can satisfy the check below.
        ShadowToast.reset();
        PtrFrameLayout ptr = nf.findViewById(R.id.mPtrFrameLayout);
        AppRun.pull(ptr);
        // The header stays refreshing until the answer arrives, then comes back to rest.
        assertTrue(ptr.isRefreshing());
        AppRun.frames(() -> !ptr.isRefreshing() && ShadowToast.showedToast("没有查到到该联系人，请重新输入！"));

        Social.search(nf, "加" + me);
        View list = nf.findViewById(R.id.mRecyclerView);
        AppRun.until(() -> AppRun.texts(list, R.id.add_name).equals(asList("加" + me)));
        Button add = Social.row(list, R.id.add_name, "加" + me).findViewById(R.id.add_button);
        add.performClick();
        // The button text changes at once, before the server answers.
        assertEquals("已发送", add.getText().toString());
        AppRun.until(() -> ShadowToast.showedToast("好友请求已发送"));
        assertFalse(Social.blacklist().contains("" + other));

        // The server refuses a second request to the same user.
        add.performClick();
        AppRun.until(() -> ShadowToast.showedToast("已经发送过好友请求了"));
    }

    /**
     * "Add" on a recommended user takes that user, not the last search result, off the IM
     * blacklist; "add" on both, the second before the first is answered, takes both off.
     */
    @Test
    public void addARecommendedUser() throws Exception {
        int me = Social.me("我");
        int recommended = Social.user("推荐甲" + me);
        int found = Social.user("搜索乙" + me);
        // Both are blocked, so each add can be checked for taking off only its own user.
        Social.block(recommended);
        Social.block(found);
        NewFriendListActivity nf = Social.addFriends(Social.contacts());
        Social.search(nf, "搜索乙" + me);
        View list = nf.findViewById(R.id.mRecyclerView);
        AppRun.until(() -> AppRun.texts(list, R.id.add_name).equals(asList("搜索乙" + me))
                && AppRun.texts(list, R.id.tuijian_name).contains("推荐甲" + me));
        // The recommendations sit in their own list, add_recycler, not among the search results.
        Social.row(nf.findViewById(R.id.add_recycler), R.id.tuijian_name, "推荐甲" + me).findViewById(R.id.tuijian_add).performClick();
        AppRun.until(() -> ShadowToast.showedToast("好友请求已发送"));
        List<String> blocked = Social.blacklist();
        assertFalse(blocked.contains("" + recommended));
        // The search result was not added, so it stays blocked.
        assertTrue(blocked.contains("" + found));

        // Blocked again to see whether the refused repeat still takes it off the blacklist.
        Social.block(recommended);
        ShadowToast.reset();
        Social.row(list, R.id.add_name, "搜索乙" + me).findViewById(R.id.add_button).performClick();
        Social.row(nf.findViewById(R.id.add_recycler), R.id.tuijian_name, "推荐甲" + me).findViewById(R.id.tuijian_add).performClick();
        // The search result's request is new; the recommended user's is a repeat, so each toast
        // shows once.
        AppRun.until(() -> ShadowToast.showedToast("好友请求已发送") && ShadowToast.showedToast("已经发送过好友请求了"));
        blocked = Social.blacklist();
        assertFalse(blocked.contains("" + recommended));
        assertFalse(blocked.contains("" + found));
    }
}
