/*
 * Drives the app under Robolectric from launch to the home tab and checks four things: what the
 * home shows from the catalogue server, where each banner, grid cell, list row and button leads,
 * that the home keeps working after its fragment view is rebuilt, and how the update dialog reacts
 * to the version the server reports. Screens starts every activity, and end() tears them down
 * after each test. To test another app version, a test writes a temporary copy of the catalogue
 * file with only that version changed and serves it from a fresh VideoServer.
 */
package com.fendatia.videoappliction.video;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.anime.AnimeActivity;
import com.fendatia.videoappliction.ui.movie.MovieActivity;
import com.fendatia.videoappliction.ui.search.SearchActivity;
import com.fendatia.videoappliction.ui.tv.TvActivity;
import com.fendatia.videoappliction.ui.video.VideoDetilsActivity;
import com.fendatia.videoappliction.ui.video.WeBviewActivity;
import com.fendatia.videoappliction.ui.vip.VipActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import server.VideoServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and the update check it makes. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void end() throws Exception {
        // Runs after every test, passed or failed, so no activity or test-owned server carries
        // into the next test; it also fails the test if the app crashed meanwhile.
        Screens.end();
    }

    @Test
    public void homeShowsTheCatalogueAndOpensEachScreen() throws Exception {
        // home() returns once the anime list shows any text.
        MainActivity main = Screens.home();
        assertEquals(Arrays.asList("长风破浪 热映"), AppRun.texts(main.findViewById(R.id.banner)));
        assertEquals(Arrays.asList("动作", "爱情", "古装", "热血"), AppRun.texts(main.findViewById(R.id.main_grid)));
        // Each TV row gives two texts, the name and then its episode count.
        assertEquals(Arrays.asList("大秦风云", "共40集", "宫墙柳", "共36集", "都市男女", "共30集", "港城往事", "共24集"),
                AppRun.texts(main.findViewById(R.id.recycler_tv)));
        assertEquals(Arrays.asList("长风破浪", "8.6", "铁拳风暴", "7.9", "夜行侠", "8.2", "极速追击", "7.5", "边城快刀", "7.1",
                "大漠客栈", "6.8"), AppRun.texts(main.findViewById(R.id.recycler_movie)));
        // The last text is the line ListsTest waits for as END, shown after the anime rows.
        assertEquals(Arrays.asList("星辰少年", "共24集", "青空物语", "共52集", "熊猫日记", "共26集", "快乐小镇", "共12集",
                "当前版本：1.0"), AppRun.texts(main.findViewById(R.id.recycler_anime)));

        // tap() clicks the nearest clickable ancestor of the text, or its AdapterView row. next()
        // then waits for the intent the app starts and checks its target class.
        Screens.tap(main.findViewById(R.id.recycler_movie), "铁拳风暴");
        assertEquals(102, Screens.next(main, VideoDetilsActivity.class).getIntExtra("id", 0));
        Screens.tap(main.findViewById(R.id.main_grid), "古装");
        assertEquals("古装", Screens.next(main, TvActivity.class).getStringExtra("title"));
        Screens.tap(main.findViewById(R.id.main_grid), "热血");
        assertEquals("热血", Screens.next(main, AnimeActivity.class).getStringExtra("title"));
        Screens.tap(main, R.id.rl_more_movie);
        // More films opens the list with no title extra, so getStringExtra gives null; the grid
        // cells pass their genre as the title instead.
        assertNull(Screens.next(main, MovieActivity.class).getStringExtra("title"));
        Screens.tap(main, R.id.rl_more_tv);
        Screens.next(main, TvActivity.class);
        Screens.tap(main, R.id.rl_more_anime);
        Screens.next(main, AnimeActivity.class);
        Screens.tap(main, R.id.rl_search);
        Screens.next(main, SearchActivity.class);
        Screens.tap(main, R.id.include_type_04);
        Screens.next(main, VipActivity.class);
    }

    @Test
    public void aBannerOpensItsVideoOrItsPage() throws Exception {
        MainActivity main = Screens.home();
        ViewGroup banner = main.findViewById(R.id.banner);
        assertEquals(Arrays.asList("长风破浪 热映"), AppRun.texts(banner));
        // With the first banner shown, the image tap leads to video 101.
        tapImage(banner);
        assertEquals(101, Screens.next(main, VideoDetilsActivity.class).getIntExtra("id", 0));
        // Moving the main looper's clock on by 6000 ms lets the banner turn to its next item,
        // whose only text is then shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(Arrays.asList("会员活动"), AppRun.texts(banner));
        tapImage(banner);
        // This banner names no video, so it opens the web screen, passing the server's page URL as
        // the title extra.
        assertEquals(AppRun.server().url() + "page/promo", Screens.next(main, WeBviewActivity.class).getStringExtra("title"));
    }

    @Test
    public void theHomeWorksAgainEachTimeItsViewIsMadeAgain() throws Exception {
        MainActivity main = Screens.home();
        FragmentManager fm = main.getSupportFragmentManager();
        // The home fragment is found under the tag "0" in the activity's support fragment manager.
        Fragment home = fm.findFragmentByTag("0");
        // Each detach and attach round destroys and recreates the fragment's view while the
        // fragment object stays, so the second round checks that a rebuild also works after an
        // earlier one.
        for (int i = 0; i < 2; i++) {
            fm.beginTransaction().detach(home).commit();
            // Running pending transactions makes each commit take effect now, before the next one
            // is queued.
            fm.executePendingTransactions();
            fm.beginTransaction().attach(home).commit();
            fm.executePendingTransactions();
        }
        // Waits until the rebuilt anime list has reloaded down to its last text.
        AppRun.until(() -> AppRun.texts(main.findViewById(R.id.recycler_anime)).contains("当前版本：1.0"));
        // The home asks for its permissions again: not followed here.
        while (AppRun.next(main) != null) {
            continue;
        }
        Screens.tap(main.findViewById(R.id.recycler_movie), "铁拳风暴");
        assertEquals(102, Screens.next(main, VideoDetilsActivity.class).getIntExtra("id", 0));
    }

    /**
     * Clicks every direct ImageView child of the banner; its other children, such as its text, are
     * not clicked.
     */
    private static void tapImage(ViewGroup banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ImageView) {
                banner.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndAFileNotSignedLikeTheAppIsRefused() throws Exception {
        // The server reports 1.1 against the app's 1.0. use() also clears BaseApi.sInstance, so
        // the next request is built against this server's URL.
        Screens.use(server("1.1"));
        Screens.home();
        // Polls until an update dialog, found by its title in update(), is showing.
        AppRun.until(() -> update() != null);
        assertEquals("当前版本：1.0 ,发现新版本：1.1 ,是否更新？", shadowOf(update()).getMessage());
        // Accepting starts the download; the check of the downloaded file must then fail with the
        // toast below.
        update().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> "安装包校验失败".equals(Screens.toast()));
        // The refused package must not be left on external storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "片趣.apk").exists());
    }

    @Test
    public void anEqualOrOlderVersionShowsNoDialog() throws Exception {
        // Requests run at once, so all answers have come when the home shows.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            // Each value must not count as newer than 1.0: the same version, a lower one, a lower
            // one with three parts, and 1.0 with a suffix.
            for (String version : new String[]{"1.0", "0.9", "0.9.9", "1.0-beta"}) {
                Screens.use(server(version));
                Screens.home();
                assertNull(version, update());
                // end() inside the loop destroys this round's screens and stops its server before
                // the next version gets its own.
                Screens.end();
            }
        } finally {
            // Resetting in finally restores the default io scheduler even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    /** The update dialog on screen, or null. */
    private static AlertDialog update() {
        // Returns the first dialog that is still showing, is an AlertDialog and has the update
        // title; dismissed dialogs are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog && "软件更新".equals(shadowOf((AlertDialog) dialog).getTitle())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** A server of the catalogue with the app at this version. */
    private static VideoServer server(String version) throws Exception {
        // Reads the stub catalogue again on each call, relative to the working directory, so each
        // server starts from the file as stored.
        JsonObject catalogue = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/catalogue.json")),
                "UTF-8")).getAsJsonObject();
        // Only the version field under "app" is changed; every other part of the catalogue is
        // served as is.
        catalogue.getAsJsonObject("app").addProperty("banben", version);
        // The temp copy is removed when the JVM exits.
        File file = File.createTempFile("catalogue", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), catalogue.toString().getBytes("UTF-8"));
        // Port 0 lets the server take any free port; url() later reports the one it got.
        return VideoServer.start(0, file);
    }
}
