/*
 * Opens the film, TV and anime list screens from the home tab. Each screen is followed through a
 * full load to the list's end, genre, region and year picks from the type popup, a pull to refresh
 * that brings back the unfiltered list, and a tap on one item. Expected names come from the stub
 * catalogue file through catalogue(int), plus a page of extra videos from seed() so that a list
 * needs more than one page. shows() is the shared check: it polls until the end line is shown and
 * the names match, and on timeout asserts the names so that the failure prints both lists.
 */
package com.fendatia.videoappliction.video;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.anime.AnimeActivity;
import com.fendatia.videoappliction.ui.movie.MovieActivity;
import com.fendatia.videoappliction.ui.tv.TvActivity;
import com.fendatia.videoappliction.ui.video.VideoDetilsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

import server.VideoServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The film, TV and anime lists: first page, load more to the end, a filter from the popup (also one
 * that matches nothing, or gets no answer), pull-to-refresh without filters, and an item to its details.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Text the lists show after their last row. shows() requires it, so a list that has not
     * finished loading every page cannot pass.
     */
    private static final String END = "当前版本：1.0";

    @After
    public void end() throws Exception {
        Screens.end();
    }

    @Test
    public void films() throws Exception {
        // The film banner is one that neither links nor names a video.
        JsonObject catalogue = catalogue();
        // The banners under key "1" are replaced by a single entry and served from a temp copy, so
        // only the film list's banner differs from the stub.
        catalogue.getAsJsonObject("banners").add("1", new JsonParser().parse("[{\"name\": \"影迷活动\", \"url\": \"\"}]"));
        File file = File.createTempFile("catalogue", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), catalogue.toString().getBytes("UTF-8"));
        Screens.use(VideoServer.start(0, file));
        MainActivity main = Screens.home();
        Screens.tap(main, R.id.rl_more_movie);
        Activity list = Screens.open(Screens.next(main, MovieActivity.class));
        // The names of every type 1 video in the catalogue, in file order: the unfiltered film
        // list.
        List<String> all = catalogue(1);
        shows(list, all);
        ViewGroup banner = list.findViewById(R.id.banner);
        assertEquals(Arrays.asList("影迷活动"), AppRun.texts(banner));
        banner.getChildAt(0).performClick();
        // Tapping that banner must start no screen.
        assertNull(AppRun.next(list));
        Screens.tap(list, R.id.rl_movie_type);
        // The picks add up: the region pick leaves two of the eight comedies, and the year pick
        // then leaves none.
        Screens.tap(popup(), "喜剧");
        shows(list, Arrays.asList("开心一家人", "糊涂侦探", "假期大作战", "笑傲职场", "乌龙邻居", "胖子的夏天", "爆笑宿舍", "最后一课"));
        Screens.tap(popup(), "香港");
        shows(list, Arrays.asList("糊涂侦探", "爆笑宿舍"));
        Screens.tap(popup(), "2017");
        shows(list, Arrays.asList());
        // The refresh drops every filter, so the full first list comes back.
        pull(list);
        shows(list, all);
        Screens.tap(list.findViewById(R.id.mRecyclerView), "最后一课");
        assertEquals(126, Screens.next(list, VideoDetilsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void tv() throws Exception {
        // Adds one page of type 2 videos with genre 11 to a fresh server; they appear in the list
        // the 古装 cell opens, after the catalogue's two.
        List<String> more = seed(Screens.use(VideoServer.start(0)), 2, 11, "宫廷");
        MainActivity main = Screens.home();
        Screens.tap(main.findViewById(R.id.main_grid), "古装");
        Activity list = Screens.open(Screens.next(main, TvActivity.class));
        List<String> guzhuang = new ArrayList<>(Arrays.asList("大秦风云", "宫墙柳"));
        guzhuang.addAll(more);
        shows(list, guzhuang);
        Screens.tap(list, R.id.rl_tv_type);
        Screens.tap(popup(), "都市");
        shows(list, Arrays.asList("都市男女", "港城往事"));
        Screens.tap(popup(), "2018");
        // Adding a year with no match empties the list; the end line must still show.
        shows(list, Arrays.asList());
        pull(list);
        // After the refresh, the list holds every type 2 catalogue video and then the seeded page.
        List<String> all = catalogue(2);
        all.addAll(more);
        shows(list, all);
        Screens.tap(list.findViewById(R.id.mRecyclerView), "宫廷24");
        // seed() gives the 24th seeded video the id 2 * 1000 + 24 = 2024.
        assertEquals(2024, Screens.next(list, VideoDetilsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void anime() throws Exception {
        VideoServer server = Screens.use(VideoServer.start(0));
        // The seeded anime are named 小镇1, 小镇2 and so on, with ids from 4001.
        List<String> more = seed(server, 4, 22, "小镇");
        MainActivity main = Screens.home();
        Screens.tap(main, R.id.rl_more_anime);
        Activity list = Screens.open(Screens.next(main, AnimeActivity.class));
        List<String> all = catalogue(4);
        all.addAll(more);
        shows(list, all);
        Screens.tap(list, R.id.rl_anime_type);
        Screens.tap(popup(), "热血");
        // The genre pick leaves only the two catalogue titles; none of the seeded anime is listed.
        shows(list, Arrays.asList("星辰少年", "青空物语"));
        Screens.tap(popup(), "2017");
        shows(list, Arrays.asList());
        pull(list);
        shows(list, all);
        Screens.tap(list.findViewById(R.id.mRecyclerView), "熊猫日记");
        assertEquals(403, Screens.next(list, VideoDetilsActivity.class).getIntExtra("id", 0));
        // While the server keeps its answer back, the rows of the other regions are gone at once.
        synchronized (server) {
            Screens.tap(popup(), "日本");
            assertEquals(Arrays.asList(), AppRun.texts(list.findViewById(R.id.mRecyclerView), R.id.recler_base_name));
        }
        // Once the lock is released, the list fills again with the two titles the region pick
        // matches.
        shows(list, Arrays.asList("星辰少年", "青空物语"));
        // No server: the pick fails, and the screen says so.
        server.stop();
        Screens.tap(popup(), "搞笑");
        // Polls the multi-state view until its failure text is shown.
        AppRun.until(() -> AppRun.texts(list.findViewById(R.id.SimpleMultiStateView)).contains("加载失败，点击重试"));
        // The last dialog the app showed must no longer be showing once the failure is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Adds a page of videos of this type and genre to the server, named name1, name2, ...; returns the names. */
    private static List<String> seed(VideoServer server, int type, int genre, String name) {
        List<String> names = new ArrayList<>();
        // Runs from 1 to VIDEO_PAGE inclusive, so exactly one full page is added.
        for (int i = 1; i <= VideoServer.VIDEO_PAGE; i++) {
            JsonObject video = new JsonObject();
            // Ids are type * 1000 + i; with type 2 and i = 24 this is 2024, the id tv() expects.
            video.addProperty("id", type * 1000 + i);
            video.addProperty("type", type);
            video.addProperty("name", name + i);
            video.addProperty("genre", genre);
            // A fixed region and year keep the seeded videos out of the 2017 and 2018 picks.
            video.addProperty("city", "大陆");
            video.addProperty("age", "2016");
            server.addVideo(video);
            names.add(name + i);
        }
        return names;
    }

    private static JsonObject catalogue() throws Exception {
        // The file is parsed again on every call, so films() can change the returned object
        // without affecting later catalogue(int) reads.
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/catalogue.json")), "UTF-8"))
                .getAsJsonObject();
    }

    /** The names of the catalogue's videos of this type, in order. */
    private static List<String> catalogue(int type) throws Exception {
        List<String> names = new ArrayList<>();
        for (JsonElement e : catalogue().getAsJsonArray("videos")) {
            // Keeps only the entries whose "type" field equals the argument, e.g. 2 for the TV
            // list.
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                names.add(e.getAsJsonObject().get("name").getAsString());
            }
        }
        return names;
    }

    private static View popup() {
        // Returns the content of the popup window shown most recently; every pick in a test goes
        // through it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Pulls the list down from its top and lets go. */
    static void pull(Activity list) throws Exception {
        PtrFrameLayout ptr = list.findViewById(R.id.mPtrFrameLayout);
        // No scroll animations: here their frames would all come at one clock time, for ever.
        ptr.setDurationToClose(0);
        ptr.setDurationToCloseHeader(0);
        // AppRun.pull performs the drag on the layout once its close durations are zero.
        AppRun.pull(ptr);
    }

    /** Waits until the list has loaded to its end and shows these videos. */
    private static void shows(Activity list, List<String> names) throws Exception {
        View view = list.findViewById(R.id.mRecyclerView);
        try {
            // Both conditions must hold in the same poll: the end line shown and the name texts
            // equal to the expected list, in order.
            AppRun.until(() -> AppRun.texts(view).contains(END) && names.equals(AppRun.texts(view, R.id.recler_base_name)));
        } catch (AssertionError e) {
            // On timeout the names are compared once more so the failure shows both lists. If they
            // match, the end line was missing and the timeout error is rethrown.
            assertEquals(names, AppRun.texts(view, R.id.recler_base_name));
            throw e;
        }
    }
}
