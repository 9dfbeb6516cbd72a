/*
 * Robolectric tests of the friend profile and chat screens reached from MainActivity's contacts
 * and conversations tabs. Each test creates its own user through Social.me, adds friends or plain
 * users on the server, then drives clicks and follows each started intent with Social.follow. The
 * profile's button depends on where it was opened. From the contact list, it offers a message and
 * starts ChatActivity with the friend as an IMUser extra. From the add-friends results, it sends a
 * friend request. AppRun.until polls for results that arrive asynchronously.
 */
package com.fendatia.videoappliction.social;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.contact.FriendDetilsActivity;
import com.fendatia.videoappliction.ui.contact.NewFriendListActivity;
import com.fendatia.videoappliction.ui.huihua.ChatActivity;
import com.mob.imsdk.model.IMUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/** A friend's details, and chat with the conversations tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** From the contact list a friend's avatar opens the profile from usersna, which offers a chat. */
    @Test
    public void detailsFromContactsOfferAChat() throws Exception {
        // Social.me must come first: it starts the server that the addUser and user calls below
        // use.
        int me = Social.me("我");
        // This user is added with 0 as the last argument, and the profile is then expected to show
        // 女; Social.user always passes 1.
        int zhang = Social.server.addUser(Social.imei(), "张三", 0);
        Social.server.befriend(me, zhang);
        MainActivity main = Social.contacts();
        // The click goes to the avatar inside the row; a click on the row itself opens the chat
        // directly, as chatAndConversations shows.
        Social.row(main.findViewById(R.id.rv), R.id.tvName, "张三").findViewById(R.id.ivAvatar).performClick();
        FriendDetilsActivity details = Social.follow(main, FriendDetilsActivity.class);
        // The profile loads asynchronously; waiting on the name means the sex and button texts
        // below are filled.
        AppRun.until(() -> "张三".equals(text(details, R.id.frienddetils_name)));
        assertEquals("女", text(details, R.id.frienddetils_sex));
        assertEquals("发消息", text(details, R.id.frienddetils_button));

        details.findViewById(R.id.frienddetils_button).performClick();
        // AppRun.next gives the intent the screen started last; only that intent is checked here,
        // and the chat itself is not started.
        Intent chat = AppRun.next(details);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The IMUser's id is the server's numeric user id as a string.
        assertEquals("" + zhang, ((IMUser) chat.getSerializableExtra("user")).getId());
    }

    /** From elsewhere (an add-friends result) the profile offers a friend request and shows the answer. */
    @Test
    public void detailsFromElsewhereSendARequest() throws Exception {
        int me = Social.me("我");
        // The nickname embeds the current user's id, so the search matches this one user only;
        // Social.user creates the user without befriending.
        Social.user("详" + me);
        NewFriendListActivity nf = Social.addFriends(Social.contacts());
        Social.search(nf, "详" + me);
        // Waiting until the results are exactly this one name means the earlier empty-nickname
        // search has been replaced.
        AppRun.until(() -> AppRun.texts(nf.findViewById(R.id.mRecyclerView), R.id.add_name).equals(asList("详" + me)));
        Social.row(nf.findViewById(R.id.mRecyclerView), R.id.add_name, "详" + me).findViewById(R.id.add_header).performClick();
        FriendDetilsActivity details = Social.follow(nf, FriendDetilsActivity.class);
        AppRun.until(() -> ("详" + me).equals(text(details, R.id.frienddetils_name)));
        assertEquals("加为好友", text(details, R.id.frienddetils_button));

        details.findViewById(R.id.frienddetils_button).performClick();
        // showedToast checks every toast shown so far, so the test passes even if another toast
        // follows.
        AppRun.until(() -> ShadowToast.showedToast("好友请求已发送"));
    }

    /** A message typed in the chat shows there; the conversations tab lists it, and a tap opens the chat again. */
    @Test
    public void chatAndConversations() throws Exception {
        int me = Social.me("我");
        Social.server.befriend(me, Social.user("张三"));
        MainActivity main = Social.contacts();
        // A plain row click, unlike the avatar click, goes straight to the chat.
        Social.row(main.findViewById(R.id.rv), R.id.tvName, "张三").performClick();
        ChatActivity chat = Social.follow(main, ChatActivity.class);
        assertEquals("张三", chat.getActionBar().getTitle().toString());
        ((EditText) chat.findViewById(R.id.chat_input)).setText("你好");
        chat.findViewById(R.id.chat_send).performClick();
        // A sent message appears as the sender's name, a full-width colon and the text; the wait
        // covers the asynchronous send.
        AppRun.until(() -> AppRun.texts(chat.findViewById(R.id.chat_messages), android.R.id.text1).equals(asList("我：你好")));
        assertEquals("", text(chat, R.id.chat_input));

        // The conversation appears on this tab only once the IM layer reports it, hence the wait
        // below.
        main.findViewById(R.id.main_tab_huihua).performClick();
        ListView list = main.findViewById(R.id.conversation_list);
        AppRun.until(() -> AppRun.texts(list, R.id.conversation_message).equals(asList("你好")));
        assertEquals(asList("张三"), AppRun.texts(list, R.id.conversation_nickname));
        // performItemClick on the first child at position 0 stands for tapping the only
        // conversation.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ChatActivity again = Social.follow(main, ChatActivity.class);
        // The new ChatActivity shows the earlier message too, so the chat's history is loaded when
        // it opens.
        AppRun.until(() -> AppRun.texts(again.findViewById(R.id.chat_messages), android.R.id.text1).equals(asList("我：你好")));
    }

    /**
     * Reads a TextView's text as a String; a view of another type under id makes the cast throw
     * ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
