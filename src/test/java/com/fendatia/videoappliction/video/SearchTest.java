package com.fendatia.videoappliction.video;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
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
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Search, and the VIP centre with its search and web page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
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
        AppRun.until(() -> !Screens.texts(external, R.id.search_title).isEmpty());
        assertEquals(Arrays.asList("长风破浪"), Screens.texts(local, R.id.search_title));
        assertEquals(Arrays.asList("长风破浪 外站版"), Screens.texts(external, R.id.search_title));
        Screens.tap(local, "长风破浪");
        assertEquals(101, Screens.next(search, VideoDetilsActivity.class).getIntExtra("id", 0));
        Screens.tap(external, "长风破浪 外站版");
        assertEquals(101, Screens.next(search, VideoDetilsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void anEmptyQueryIsRefusedAndAMissOnlyTellsTheServersMessage() throws Exception {
        AppRun.server();
        Activity search = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        query(search, "");
        assertEquals(EMPTY, Screens.toast());
        query(search, "没有这部");
        AppRun.until(() -> "没有找到“没有这部”的相关内容".equals(Screens.toast()));
        assertEquals(Arrays.asList(), AppRun.texts(search.findViewById(R.id.mRecyclerView)));
        assertNull(AppRun.next(search));
    }

    /** Types the query in the screen's search view and taps its search button. */
    private static void query(Activity screen, String text) throws Exception {
        ((TextView) screen.findViewById(R.id.sv_edit)).setText(text);
        Screens.tap(screen, R.id.sv_search);
    }
}
