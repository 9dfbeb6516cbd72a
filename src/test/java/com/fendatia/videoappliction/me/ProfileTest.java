/*
 * Covers the profile screen opened from the me tab. Each field is edited through its dialog, and
 * saving must write every field to the server user and to preferences, then refresh the me tab. A
 * picked image must be uploaded and kept as the avatar, and the push toggle must survive
 * reopening. open() keeps the main screen in main for later checks, and fill() types into a
 * dialog's EditTexts in layout order and confirms it.
 */
package com.fendatia.videoappliction.me;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.vip.PersonSettingActivity;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.VideoServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile settings (PersonSettingActivity, from the me tab): edit, save, avatar upload, push switch. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** The main screen of the test; open() shows its me tab and the settings screen from it. */
    private MainActivity main;

    /**
     * Sets main before building the settings screen from the intent the me_setting row started.
     */
    private PersonSettingActivity open(String device) throws Exception {
        main = Me.launch(device);
        Me.showMe(main);
        Me.click(main, R.id.me_setting);
        return AppRun.start(PersonSettingActivity.class, AppRun.next(main));
    }

    /** The EditTexts of the dialog shown last, filled with these values, and its OK pressed. */
    private static void fill(String... values) {
        // Takes the newest dialog, so it must follow right after the click that shows it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<EditText> inputs = new ArrayList<>();
        // Inputs are gathered depth first from the decor view; their count must equal the values
        // given.
        find(dialog.getWindow().getDecorView(), inputs);
        assertEquals(values.length, inputs.size());
        for (int i = 0; i < values.length; i++) {
            inputs.get(i).setText(values[i]);
        }
        // OK is pressed and the looper idled so the result reaches the screen before the next
        // step.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void find(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void editedProfileIsSavedOnTheServerAndInTheApp() throws Exception {
        VideoServer server = AppRun.server();
        String device = Me.device();
        int id = server.addUser(device, "旧名字", 1);
        final PersonSettingActivity set = open(device);
        // A user created with 1 shows as 男.
        assertEquals(Arrays.asList("旧名字", "男"), Arrays.asList(Me.text(set, R.id.person_nichen), Me.text(set, R.id.person_sex)));

        Me.click(set, R.id.nichen_relate);
        fill("新名字");
        Me.click(set, R.id.sex_relate);
        // Item 0 of the sex dialog is 女, stored below as sex 0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Me.click(set, R.id.username_relate);
        fill("1999-09-09");
        Me.click(set, R.id.xingzuo_relate);
        fill("处女座");
        Me.click(set, R.id.address_relate);
        // Province, city and district come from one dialog and are shown joined with no separator.
        fill("浙江", "杭州", "西湖区");
        Me.click(set, R.id.interest_relate);
        fill("爱看剧");
        assertEquals(Arrays.asList("新名字", "女", "1999-09-09", "处女座", "浙江杭州西湖区", "爱看剧"), Arrays.asList(
                Me.text(set, R.id.person_nichen), Me.text(set, R.id.person_sex), Me.text(set, R.id.birthday_name),
                Me.text(set, R.id.xingzuo_text), Me.text(set, R.id.address_text), Me.text(set, R.id.interest_text)));
        // setting_liner saves, and the wait ends when the screen finishes.
        Me.click(set, R.id.setting_liner);
        AppRun.until(set::isFinishing);

        JsonObject user = server.user(id);
        // keys and values pair by index; the interest text is stored under qianming, and each must
        // match on the server and in preferences.
        String[] keys = {"username", "shengri", "xingzuo", "province", "city", "district", "qianming"};
        String[] values = {"新名字", "1999-09-09", "处女座", "浙江", "杭州", "西湖区", "爱看剧"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(values[i], user.get(keys[i]).getAsString());
            assertEquals(values[i], PreferenceUtil.getString(keys[i], ""));
        }
        assertEquals(0, user.get("sex").getAsInt());
        // A default of 1 makes this fail if sex was never written.
        assertEquals(0, PreferenceUtil.getInt("sex", 1));
        // The me tab reads the user again (uinfo).
        AppRun.until(() -> Me.text(main, R.id.me_name).equals("新名字"));
        // Sex 0 now shows the wuman icon on the me tab.
        assertEquals(R.drawable.wuman, shadowOf(main.findViewById(R.id.me_sex).getBackground()).getCreatedFromResId());
    }

    @Test
    public void pickedImageIsUploadedAndSavedAsTheAvatar() throws Exception {
        VideoServer server = AppRun.server();
        String device = Me.device();
        int id = server.addUser(device, "有头像", 1);
        final PersonSettingActivity set = open(device);
        // On this screen me_setting starts an image picker for the avatar.
        Me.click(set, R.id.me_setting);
        Intent pick = AppRun.next(set);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        // The server must receive exactly these bytes.
        byte[] bytes = {(byte) 137, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), bytes);
        // Delivers the pick result with a file uri, as a picker would.
        shadowOf(set).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        final View head = set.findViewById(R.id.setting_head_img);
        // After the upload the head image gets a url under files/, and the rest of that url names
        // the stored file.
        AppRun.until(() -> String.valueOf(head.getTag(R.id.image_loader_url)).startsWith(server.url() + "files/"));
        String url = (String) head.getTag(R.id.image_loader_url);
        assertArrayEquals(bytes, server.file(url.substring((server.url() + "files/").length())));
        Me.click(set, R.id.setting_liner);
        AppRun.until(set::isFinishing);
        // Saving must keep that exact url on the server, in preferences and on the me tab.
        assertEquals(url, server.user(id).get("avatar").getAsString());
        assertEquals(url, PreferenceUtil.getString("avatar", ""));
        AppRun.until(() -> url.equals(main.findViewById(R.id.me_head_img).getTag(R.id.image_loader_url)));
    }

    @Test
    public void pushSwitchKeepsItsState() throws Exception {
        AppRun.server();
        PersonSettingActivity set = open(Me.device());
        // A new device starts with push on.
        assertTrue(((ToggleButton) set.findViewById(R.id.push_toggle)).isChecked());
        Me.click(set, R.id.push_toggle);
        // A second settings screen, built from the row on the stored main screen, must read the
        // toggle as off.
        Me.click(main, R.id.me_setting);
        PersonSettingActivity again = AppRun.start(PersonSettingActivity.class, AppRun.next(main));
        assertFalse(((ToggleButton) again.findViewById(R.id.push_toggle)).isChecked());
    }
}
