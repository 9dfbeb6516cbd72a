/*
 * Runs the search screen, the VIP centre and the VIP search results against the catalogue server.
 * Queries go through query(), which types into the screen's search field and taps its button.
 * Because answers arrive later, results are polled with AppRun.until before they are read. Two
 * tests reach their screen from the home tab. The others open the activity straight from an intent
 * after AppRun.server() starts the shared server, which is why those tests make that call first.
 */
package com.fendatia.videoappliction.video;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.search.SeachVipActivity;
import com.fendatia.videoappliction.ui.search.SeachWebActivity;
import com.fendatia.videoappliction.ui.search.SearchActivity;
import com.fendatia.videoappliction.ui.video.VideoDetilsActivity;
import com.fendatia.videoappliction.ui.vip.VipActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Search, and the VIP centre with its search and web page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Toast shown for an empty query, both on the search screen and in the VIP centre.
     */
    private static final String EMPTY = "搜索内容不能为空！";

    @After
    public void end() throws Exception {
        Screens.end();
    }

    @Test
    public void aQueryShowsBothResultListsAndEachOpensItsDetails() throws Exception {
        MainActivity main = Screens.home();
        Screens.tap(main, R.id.rl_search);
        Activity search = Screens.open(Screens.next(main, SearchActivity.class));
        View local = search.findViewById(R.id.mRecyclerView);
        View external = search.findViewById(R.id.wai_recycler);
        query(search, "长风破浪");
        // The wait is on the external list; the local list is read right after it.
        AppRun.until(() -> !AppRun.texts(external, R.id.search_title).isEmpty());
        assertEquals(Arrays.asList("长风破浪"), AppRun.texts(local, R.id.search_title));
        assertEquals(Arrays.asList("长风破浪 外站版"), AppRun.texts(external, R.id.search_title));
        Screens.tap(local, "长风破浪");
        // The local result and the external result both lead to video 101.
        assertEquals(101, Screens.next(search, VideoDetilsActivity.class).getIntExtra("id", 0));
        Screens.tap(external, "长风破浪 外站版");
        assertEquals(101, Screens.next(search, VideoDetilsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void anEmptyQueryIsRefusedAndAMissEmptiesTheResultsAndTellsTheServersMessage() throws Exception {
        // No home() call here, so the shared server is started before the screen makes its first
        // request.
        AppRun.server();
        Activity search = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        // An empty field gets the toast before any request is made.
        query(search, "");
        assertEquals(EMPTY, Screens.toast());
        query(search, "长风破浪");
        // A query that matches runs first, so that the miss that follows has results to clear.
        AppRun.until(() -> !AppRun.texts(search.findViewById(R.id.wai_recycler)).isEmpty());
        query(search, "没有这部");
        // The toast quotes the query the server found nothing for.
        AppRun.until(() -> "没有找到“没有这部”的相关内容".equals(Screens.toast()));
        assertEquals(Arrays.asList(), AppRun.texts(search.findViewById(R.id.mRecyclerView)));
        assertEquals(Arrays.asList(), AppRun.texts(search.findViewById(R.id.wai_recycler)));
        // A miss must start no screen.
        assertNull(AppRun.next(search));
    }

    @Test
    public void vipCentreShowsTheInfoAndHotTagsAndStartsItsSearch() throws Exception {
        MainActivity main = Screens.home();
        Screens.tap(main, R.id.include_type_04);
        Activity vip = Screens.open(Screens.next(main, VipActivity.class));
        View tags = vip.findViewById(R.id.id_flowlayout);
        // Polls until both the hot tags and the user name have arrived, since the two come in
        // separately.
        AppRun.until(() -> !AppRun.texts(tags).isEmpty() && !AppRun.texts(vip.findViewById(R.id.vip_name)).isEmpty());
        assertEquals(Arrays.asList("李小明", "普通用户", "会员可观看全部高清资源，邀请好友可延长会员时间。"),
                Arrays.asList(text(vip, R.id.vip_name), text(vip, R.id.vip_state), text(vip, R.id.vip_content)));
        assertEquals(Arrays.asList("长风破浪", "大秦风云", "星辰少年", "喜剧", "会员"), AppRun.texts(tags));
        // A tag tap opens the VIP search, passing the tag text as its title extra.
        Screens.tap(tags, "大秦风云");
        assertEquals("大秦风云", Screens.next(vip, SeachVipActivity.class).getStringExtra("title"));
        TextView edit = vip.findViewById(R.id.framment_search_edit);
        edit.setText("长风");
        // The typed text, not a tag, is passed as the title.
        Screens.tap(vip, R.id.fragment_search_sure);
        assertEquals("长风", Screens.next(vip, SeachVipActivity.class).getStringExtra("title"));
        Screens.tap(vip, R.id.fragment_search_clear);
        assertEquals("", edit.getText().toString());
        // With the field cleared, the search button gives the empty-query toast and starts
        // nothing.
        Screens.tap(vip, R.id.fragment_search_sure);
        assertEquals(EMPTY, Screens.toast());
        assertNull(AppRun.next(vip));
        Screens.tap(vip, R.id.ad_invite_liner);
        ClipboardManager clipboard = (ClipboardManager) vip.getSystemService(Context.CLIPBOARD_SERVICE);
        // The invite tap puts the invite page link, with uid 501, on the clipboard as a URI item.
        assertEquals(AppRun.server().url() + "page/invite?uid=501", clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
    }

    @Test
    public void vipSearchPagesItsResultsAndOpensTheirLinks() throws Exception {
        AppRun.server();
        // The title extra is the query the results screen runs first.
        Activity results = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SeachVipActivity.class)
                .putExtra("title", "长风破浪"));
        View list = results.findViewById(R.id.mRecyclerView);
        // Waits for the no-more-data footer, so every page of results has loaded before the titles
        // are compared.
        AppRun.until(() -> AppRun.texts(list).contains("没有更多数据了"));
        assertEquals(Arrays.asList("长风破浪 会员高清", "长风破浪 抢先版", "长风破浪 幕后", "长风破浪 原声", "长风破浪 解说",
                "长风破浪 影评", "长风破浪 预告"), AppRun.texts(list, R.id.item_seachvip_title));
        // A new query replaces the earlier results rather than adding to them.
        query(results, "大秦");
        AppRun.until(() -> AppRun.texts(list, R.id.item_seachvip_title).equals(Arrays.asList("大秦风云 全集")));
        Screens.tap(list, "大秦风云 全集");
        Activity web = Screens.open(Screens.next(results, SeachWebActivity.class));
        WebView page = web.findViewById(R.id.search_web);
        // The web screen loads the result's page on the server, here page/vip/8.
        assertEquals(AppRun.server().url() + "page/vip/8", shadowOf(page).getLastLoadedUrl());
        View error = web.findViewById(R.id.error_relate);
        assertEquals(View.GONE, error.getVisibility());
        // Calls the page's WebViewClient as a failed load would, which must make the error view
        // visible.
        shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_CONNECTION_REFUSED", page.getUrl());
        assertEquals(View.VISIBLE, error.getVisibility());
        query(results, "星辰");
        AppRun.until(() -> AppRun.texts(list, R.id.item_seachvip_title).equals(Arrays.asList("星辰少年 第二季")));
        Screens.tap(list, "星辰少年 第二季");
        // This result has no resource to open, so only the toast is shown and no screen starts.
        assertEquals("资源为空，请选择其他资源！", Screens.toast());
        assertNull(AppRun.next(results));
        query(results, "没有这部");
        // A query that matches nothing leaves the list with no text at all.
        AppRun.until(() -> AppRun.texts(list).isEmpty());
        ListsTest.pull(results);
        PtrFrameLayout ptr = results.findViewById(R.id.mPtrFrameLayout);
        // A pull on the empty list must still end its refresh rather than spin for ever.
        AppRun.until(() -> !ptr.isRefreshing());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types the query in the screen's search view and taps its search button. */
    private static void query(Activity screen, String text) throws Exception {
        ((TextView) screen.findViewById(R.id.sv_edit)).setText(text);
        // The search button reads the field just set above.
        Screens.tap(screen, R.id.sv_search);
    }
}
