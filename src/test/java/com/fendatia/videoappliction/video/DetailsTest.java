/*
 * Robolectric tests of the video details screen: what it shows for a video from the server, which
 * play address each choice of source, episode and line leads to, the toasts for unknown videos,
 * and the watch history the plays record. Play is observed without starting the player. played
 * reads the title extra of the last WeBviewActivity intent, which carries the address. end calls
 * Screens.end after each test.
 */
package com.fendatia.videoappliction.video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.CollectionBean;
import com.fendatia.videoappliction.bean.VideoBean;
import com.fendatia.videoappliction.bean.VideoBean.DataBean.LaiyuanBean.JishuBean;
import com.fendatia.videoappliction.database.CollectDao;
import com.fendatia.videoappliction.ui.history.HistoryActivity;
import com.fendatia.videoappliction.ui.video.VideoDetilsActivity;
import com.fendatia.videoappliction.ui.video.WeBviewActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import server.VideoServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Details and play, and the history the plays leave. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void end() throws Exception {
        Screens.end();
    }

    @Test
    public void detailsShowTheVideoAndPlayTheChosenEpisodeAndLine() throws Exception {
        MainActivity main = Screens.home();
        // Play addresses are expected under the server's base URL.
        String api = AppRun.server().url();
        Activity details = details(main, "长风破浪");
        assertEquals(Arrays.asList("长风破浪：2019年大陆出品的电影。"), AppRun.texts(details.findViewById(R.id.expand_text)));
        assertEquals(Arrays.asList("线路一", "线路二", "高清"), AppRun.texts(details.findViewById(R.id.recler_xianlu)));
        View sources = details.findViewById(R.id.expand_list);
        assertEquals(Arrays.asList("来源一", "正片", "花絮", "来源二"), AppRun.texts(sources));
        assertEquals(Arrays.asList("铁拳风暴", "夜行侠", "极速追击", "边城快刀", "大漠客栈", "孤岛营救"),
                AppRun.texts(details.findViewById(R.id.recycler_detils), R.id.recler_base_name));

        // The first play uses the first line and the first source's first episode, giving the path
        // play/line1/v101/main.
        Screens.tap(details, R.id.video_img_start);
        assertEquals(api + "play/line1/v101/main", played(details));
        // The play also records the video in the CollectDao history, with its id and title.
        List<CollectionBean> history = CollectDao.getChannels();
        assertEquals(1, history.size());
        assertEquals(101, history.get(0).getVodeoid());
        assertEquals("长风破浪", history.get(0).getTitle());
        // An episode choice keeps the current line, and a line choice keeps the current episode:
        // line1 with 花絮 gives play/line1/v101/extra, and then 高清 gives play/hd/v101/extra.
        Screens.tap(sources, "花絮");
        assertEquals(api + "play/line1/v101/extra", played(details));
        Screens.tap(details.findViewById(R.id.recler_xianlu), "高清");
        assertEquals(api + "play/hd/v101/extra", played(details));
        // Tapping 来源一 folds it and tapping 来源二 unfolds that source, so position 2, after the two
        // source headers, is 来源二's first episode with urls v101/b.
        Screens.tap(sources, "来源一");
        Screens.tap(sources, "来源二");
        assertEquals("v101/b", ((JishuBean) ((AdapterView<?>) sources).getItemAtPosition(2)).getUrls());
        Screens.tap(sources, "正片");
        // The line stays hd across the change of source.
        assertEquals(api + "play/hd/v101/b", played(details));

        // Tapping a related video reloads this same screen; the sources reset to that video's, and
        // the line resets to line1.
        Screens.tap(details.findViewById(R.id.recycler_detils), "夜行侠");
        AppRun.until(() -> AppRun.texts(details.findViewById(R.id.video_name)).contains("影片名：夜行侠"));
        assertEquals(Arrays.asList("默认来源", "正片"), AppRun.texts(sources));
        Screens.tap(details, R.id.video_img_start);
        assertEquals(api + "play/line1/v103/1", played(details));
    }

    @Test
    public void anUnknownVideoShowsTheServersMessageAndDoesNotPlay() throws Exception {
        // Only the server is started; the details open straight on id 999, which the server does
        // not have.
        AppRun.server();
        Activity details = Screens.open(new Intent(RuntimeEnvironment.getApplication(), VideoDetilsActivity.class)
                .putExtra("id", 999));
        AppRun.until(() -> "视频不存在".equals(Screens.toast()));
        Screens.tap(details, R.id.video_img_start);
        // With no video loaded, play shows a toast instead of starting a screen, so next returns
        // null.
        assertEquals("该视频地址无效，无法播放，请选择其他电影观看！", Screens.toast());
        assertNull(AppRun.next(details));
    }

    @Test
    public void historyListsThePlayedVideosNewestFirstAndOpensTheirDetails() throws Exception {
        MainActivity main = Screens.home();
        // 铁拳风暴 is played twice, and the history keeps one entry per video, with the newest play
        // first.
        for (String name : new String[]{"铁拳风暴", "长风破浪", "铁拳风暴"}) {
            Screens.tap(details(main, name), R.id.video_img_start);
        }
        Screens.tap(main, R.id.main_tab_me);
        Screens.tap(main, R.id.me_liner_03);
        Activity history = Screens.open(Screens.next(main, HistoryActivity.class));
        View list = history.findViewById(R.id.history_list);
        assertEquals(Arrays.asList("铁拳风暴", "长风破浪"), AppRun.texts(list, R.id.history_title));
        Screens.tap(list, "长风破浪");
        // The entry opens the details by video id; 101 is the id in 长风破浪's addresses.
        assertEquals(101, Screens.next(history, VideoDetilsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void reloadsWithoutTheVideoOrItsLinesLeaveNothingToPlay() throws Exception {
        // The test uses a server of its own, since it removes a video from it.
        VideoServer server = Screens.use(VideoServer.start(0));
        Activity details = Screens.open(new Intent(RuntimeEnvironment.getApplication(), VideoDetilsActivity.class)
                .putExtra("id", 101));
        AppRun.until(() -> AppRun.texts(details.findViewById(R.id.video_name)).contains("影片名：长风破浪"));
        // After the first load, video 103, whose addresses carry v103 and which belongs to 夜行侠, is
        // removed, so the reload below gets the server's refusal.
        server.removeVideo(103);
        Screens.tap(details.findViewById(R.id.recycler_detils), "夜行侠");
        AppRun.until(() -> "视频不存在".equals(Screens.toast()));
        // The failed reload leaves no lines shown, and play refuses with the toast.
        assertEquals(Arrays.asList(), AppRun.texts(details.findViewById(R.id.recler_xianlu)));
        Screens.tap(details, R.id.video_img_start);
        assertEquals("该视频地址无效，无法播放，请选择其他电影观看！", Screens.toast());

        // A video whose answer has no line list shows all the same.
        ((VideoDetilsActivity) details).loaddata(new Gson().fromJson("{'status':1,'msg':'成功','data':{'id':108,'name':'烈焰行动',"
                + "'laiyuan':[{'name':'默认来源','jishu':[{'laiji':'正片','urls':'v108/1'}]}]}}", VideoBean.class));
        AppRun.until(() -> AppRun.texts(details.findViewById(R.id.expand_list)).equals(Arrays.asList("默认来源", "正片")));
        Screens.tap(details, R.id.video_img_start);
        // With no line there is no address, so no screen starts.
        assertNull(AppRun.next(details));
    }

    /** Opens the details of a film in the home row, loaded. */
    private static Activity details(MainActivity main, String name) throws Exception {
        // The helper waits until the name label shows, so the details are loaded before the caller
        // taps anything.
        Screens.tap(main.findViewById(R.id.recycler_movie), name);
        Activity details = Screens.open(Screens.next(main, VideoDetilsActivity.class));
        AppRun.until(() -> AppRun.texts(details.findViewById(R.id.video_name)).contains("影片名：" + name));
        return details;
    }

    /** The address the details screen played last. */
    private static String played(Activity details) throws Exception {
        // The played address travels in the title extra of the WeBviewActivity intent.
        return Screens.next(details, WeBviewActivity.class).getStringExtra("title");
    }
}
