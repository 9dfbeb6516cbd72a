/*
 * Checks the me tab against the shared server: the user found by IMEI with its sex icon, counters
 * and avatar url, the screens its rows start, the unread badge kept in preferences, the refusal
 * without the IMEI permission, and the cache dialog whose choice sizes the HTTP cache. messages()
 * is the catalogue count these checks compare with.
 */
package com.fendatia.videoappliction.me;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.event.MainEvent;
import com.fendatia.videoappliction.module.HttpModule;
import com.fendatia.videoappliction.module.HttpModule_ProvideOkHttpClientFactory;
import com.fendatia.videoappliction.ui.history.HistoryActivity;
import com.fendatia.videoappliction.ui.vip.MessageActivity;
import com.fendatia.videoappliction.ui.vip.PersonSettingActivity;
import com.fendatia.videoappliction.ui.vip.ShenTieActivity;
import com.fendatia.videoappliction.ui.vip.VipActivity;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.FileReader;
import java.util.Arrays;

import server.VideoServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The me tab (MainActivity tab 3): the user by IMEI, the unread badge, its rows, the cache size. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /** Messages the server has for everyone (its catalogue). */
    static int messages() throws Exception {
        // The file is read from the working directory on each call; a missing file or messages key
        // throws.
        return new JsonParser().parse(new FileReader("stubs/server/catalogue.json"))
                .getAsJsonObject().getAsJsonArray("messages").size();
    }

    @Test
    public void showsTheUserOfThisPhoneAndOpensItsScreens() throws Exception {
        VideoServer server = AppRun.server();
        String device = Me.device();
        // Sex 0 is checked below as the wuman icon; the two posts make the post counter 2.
        int id = server.addUser(device, "小红", 0);
        server.addPost(id, "第一帖", 1);
        server.addPost(id, "第二帖", 2);
        MainActivity main = Me.launch(device);
        Me.showMe(main);
        assertEquals("小红", Me.text(main, R.id.me_name));
        assertEquals(R.drawable.wuman, shadowOf(main.findViewById(R.id.me_sex).getBackground()).getCreatedFromResId());
        // Post, like and message counters in that order: 2 posts, 0 likes and every catalogue
        // message.
        assertEquals(Arrays.asList("2", "0", "" + messages()), Arrays.asList(Me.text(main, R.id.me_tiezi),
                Me.text(main, R.id.me_dianzan), Me.text(main, R.id.me_message)));
        // The avatar url given to the image loader comes from the server url and the user id, e.g.
        // id 7 gives img/u7.png.
        assertEquals(server.url() + "img/u" + id + ".png", main.findViewById(R.id.me_head_img).getTag(R.id.image_loader_url));

        // rows and screens pair by index; me_setting and reate_setting both open
        // PersonSettingActivity.
        int[] rows = {R.id.me_setting, R.id.reate_setting, R.id.me_liner_03, R.id.me_message_liner,
                R.id.me_liner_01, R.id.me_vip_liner};
        Class<?>[] screens = {PersonSettingActivity.class, PersonSettingActivity.class, HistoryActivity.class,
                MessageActivity.class, ShenTieActivity.class, VipActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Me.click(main, rows[i]);
            Me.assertNext(screens[i], main);
        }
    }

    @Test
    public void unreadBadgeCountsOnlyMessagesNotSeenBefore() throws Exception {
        AppRun.server();
        MainActivity main = Me.launch(Me.device());
        // With 10 catalogue messages, a stored 7 gives badge 3, and opening the tab then stores
        // 10.
        PreferenceUtil.put("number", messages() - 3);
        Me.showMe(main);
        assertEquals("3", Me.text(main, R.id.main_unread_msg_number));
        assertEquals(messages(), PreferenceUtil.getInt("number", 0));

        // Nothing is unread after this, so the badge must end up hidden.
        EventBus.getDefault().post(new MainEvent("更新用户信息"));
        AppRun.until(() -> !Me.shown(main, R.id.main_unread_msg_number));
    }

    @Test
    public void myPostsAreRefusedWithoutAnImei() throws Exception {
        AppRun.server();
        // A null device skips AppRun.phone, so the phone-state permission is never granted.
        MainActivity main = Me.launch(null);
        Me.click(main, R.id.main_tab_me);
        // Opening the tab asks for the permission through the system request intent.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, AppRun.next(main).getAction()); // not granted
        Me.click(main, R.id.me_liner_01);
        // The my-posts row then starts nothing and explains with a toast.
        assertNull(Me.next(main));
        assertEquals("未获取到imei权限，无法使用此功能！请从设置打开授予权限！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cacheChoiceIsStoredAndSizesTheHttpCache() throws Exception {
        AppRun.server();
        MainActivity main = Me.launch(Me.device());
        Me.click(main, R.id.main_tab_me);
        // Expected maxSize per row: 100, 500 and 1000 times 1048576 bytes.
        long[] sizes = {104857600L, 524288000L, 1048576000L};
        for (int i = 0; i < sizes.length; i++) {
            Me.click(main, R.id.me_comment_liner);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(Arrays.asList("100M", "1G", "3G"), Arrays.asList(shadowOf(dialog).getItems()));
            // The checked row is the previous pick, 0 at first: i = 0 and 1 see 0, i = 2 sees 1.
            assertEquals(Math.max(i - 1, 0), dialog.getListView().getCheckedItemPosition());
            shadowOf(dialog).clickOnItem(i);
            assertFalse(dialog.isShowing());
            // The pick is stored one-based, so row 2 stores 3.
            assertEquals(i + 1, PreferenceUtil.getInt("huancun", 0));
            // A client built fresh by the factory must size its cache from the stored choice, e.g.
            // row 1 gives 524288000.
            assertEquals(sizes[i], HttpModule_ProvideOkHttpClientFactory.create(new HttpModule()).get().build().cache().maxSize());
        }
    }
}
