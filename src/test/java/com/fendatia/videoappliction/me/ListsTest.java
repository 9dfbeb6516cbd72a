/*
 * Runs the me tab's message and my-posts screens against the server from AppRun.server. open()
 * goes from a fresh device to the screen a row starts, and column() reads one TextView per
 * attached row. A toast marks the end of paging, and pull-to-refresh is driven by touch events and
 * then frames until it settles. One test serves an empty message list from a second server and
 * restores the shared one afterwards.
 */
package com.fendatia.videoappliction.me;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.ui.vip.MessageActivity;
import com.fendatia.videoappliction.ui.vip.ShenTieActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;
import server.VideoServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The paged lists the me tab opens: messages (MessageActivity) and my posts (ShenTieActivity). */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /** The texts of the rows' views with this id, in list order. */
    private static List<String> column(Activity screen, int list, int id) {
        // Only row views currently attached under the list are read, in child order; rows without
        // the id are skipped.
        List<String> out = new ArrayList<>();
        ViewGroup rows = screen.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View v = rows.getChildAt(i).findViewById(id);
            if (v != null) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** Launches the app on a new phone, shows its me tab and starts the screen that this row opens. */
    private static <T extends Activity> T open(Class<T> screen, int row) throws Exception {
        MainActivity main = Me.launch(Me.device());
        Me.showMe(main);
        Me.click(main, row);
        // Robolectric only records startActivity, so the recorded intent builds the screen.
        return AppRun.start(screen, AppRun.next(main));
    }

    @Test
    public void messagesPageInRefreshAndClose() throws Exception {
        AppRun.server();
        final int all = MeTabTest.messages();
        final MessageActivity messages = open(MessageActivity.class, R.id.me_message_liner);
        // The no-more-data toast means paging has stopped, so every catalogue message must be a
        // row.
        AppRun.until(() -> "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));
        List<String> titles = column(messages, R.id.mRecyclerView, R.id.message_title);
        assertEquals(all, titles.size());

        // Cleared so the wait below needs a toast raised by the refresh.
        ShadowToast.reset();
        final PtrFrameLayout ptr = messages.findViewById(R.id.mPtrFrameLayout);
        AppRun.pull(ptr);
        assertTrue(ptr.isRefreshing());
        // frames() moves the clock on so the header animation ends; a top of 0 means the content
        // is no longer pushed down.
        AppRun.frames(() -> !ptr.isRefreshing() && messages.findViewById(R.id.SimpleMultiStateView).getTop() == 0
                && "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));
        // The refresh must leave the same titles in the same order.
        assertEquals(titles, column(messages, R.id.mRecyclerView, R.id.message_title));

        Me.click(messages, R.id.message_back);
        assertTrue(messages.isFinishing());
    }

    @Test
    public void noMessagesShowsANotice() throws Exception {
        AppRun.server();
        // Same catalogue with an empty messages array, written to a temp file and served by a
        // second server.
        JsonObject catalogue = new JsonParser().parse(new FileReader("stubs/server/catalogue.json")).getAsJsonObject();
        catalogue.add("messages", new JsonArray());
        File file = File.createTempFile("catalogue", ".json");
        Files.write(file.toPath(), catalogue.toString().getBytes("UTF-8"));
        VideoServer noMessages = VideoServer.start(0, file);
        // Kept so finally can point the app back at the shared server.
        String shared = System.getProperty("videoapp.api");
        System.setProperty("videoapp.api", noMessages.url());
        // sInstance is cleared whenever videoapp.api changes, here and in finally, as
        // AppRun.server does between tests.
        BaseApi.sInstance = null;
        try {
            final MessageActivity messages = open(MessageActivity.class, R.id.me_message_liner);
            // An empty list shows the no-messages notice instead of the no-more-data toast, and no
            // rows.
            AppRun.until(() -> "暂时还没有消息通知！".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, column(messages, R.id.mRecyclerView, R.id.message_title).size());

            ShadowToast.reset();
            final PtrFrameLayout ptr = messages.findViewById(R.id.mPtrFrameLayout);
            AppRun.pull(ptr);
            assertTrue(ptr.isRefreshing());
            AppRun.frames(() -> !ptr.isRefreshing() && "暂时还没有消息通知！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Done in finally so a failed assertion cannot leave later tests on the empty server.
            System.setProperty("videoapp.api", shared);
            BaseApi.sInstance = null;
            noMessages.stop();
            file.delete();
        }
    }

    @Test
    public void myPostsPageInWithTheirReviewState() throws Exception {
        VideoServer server = AppRun.server();
        String device = Me.device();
        // Each post's third argument cycles 0, 1, 2 and labels maps it to the expected text: post
        // 4 has 4 % 3 = 1, shown as 已审核！.
        int id = server.addUser(device, "发帖人", 1);
        List<String> posts = new ArrayList<>();
        List<String> states = new ArrayList<>();
        String[] labels = {"审核失败！", "已审核！", "审核中！"};
        for (int i = 0; i < VideoServer.PAGE + 2; i++) {
            server.addPost(id, "帖子" + i, i % 3);
            posts.add("帖子" + i);
            states.add(labels[i % 3]);
        }
        MainActivity main = Me.launch(device);
        Me.showMe(main);
        Me.click(main, R.id.me_liner_01);
        final ShenTieActivity mine = AppRun.start(ShenTieActivity.class, AppRun.next(main));
        // PAGE + 2 posts are more than one PAGE, so all of them must be attached before text and
        // order are compared.
        AppRun.until(() -> column(mine, R.id.shentie_recycler, R.id.me_shengtie_comment).size() == posts.size());
        assertEquals(posts, column(mine, R.id.shentie_recycler, R.id.me_shengtie_comment));
        assertEquals(states, column(mine, R.id.shentie_recycler, R.id.item_shengtie_isagree));
    }
}
