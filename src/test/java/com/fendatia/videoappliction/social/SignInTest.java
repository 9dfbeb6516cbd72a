package com.fendatia.videoappliction.social;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.fendatia.videoappliction.AppRun;
import com.fendatia.videoappliction.MainActivity;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.contact.NewFriendListActivity;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.mob.MobSDK;
import com.mob.imsdk.MobIM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in by IMEI when the contacts tab is first shown. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** The user is looked up by IMEI, the profile stored, and the user logged into IM. */
    @Test
    public void contactsTabSignsInByImei() throws Exception {
        int me = Social.me("甲");
        Social.contacts();
        // Signing in stores the server's id and name and logs that id into IM.
        assertEquals("" + me, PreferenceUtil.getString("id", ""));
        assertEquals("甲", PreferenceUtil.getString("username", ""));
        assertEquals("" + me, MobSDK.getUser().getId());
        // the IM lookup did not know the user, so the login registered them
        AppRun.until(() -> MobIM.getUserManager().getUserRecord("" + me) != null);
    }

    /** Without the phone-state permission nothing is asked; once granted, the tab's next show signs in. */
    @Test
    public void withoutThePermissionNothingIsAsked() throws Exception {
        Social.server = AppRun.server();
        String imei = Social.imei();
        // The phone has an IMEI but this test never grants the phone-state permission, so the app
        // must not read it.
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setImei(imei);
        MainActivity main = AppRun.start(MainActivity.class, null);
        main.findViewById(R.id.main_tab_contact).performClick();
        // The fragment tagged "2" is visible once the tab click has taken effect; only then is
        // "nothing asked" checked.
        AppRun.until(() -> main.getSupportFragmentManager().findFragmentByTag("2").isVisible());
        assertEquals("", PreferenceUtil.getString("imei", ""));
        // -1: the server has no user for this IMEI. The later sign-in creates one, and its id is
        // what gets stored.
        assertEquals(-1, Social.server.userId(imei));

        AppRun.phone(imei);
        main.findViewById(R.id.main_tab_home).performClick();
        main.findViewById(R.id.main_tab_contact).performClick();
        AppRun.until(() -> PreferenceUtil.getString("id", "").equals("" + Social.server.userId(imei)));
    }

    /**
     * A phone without an IMEI is refused by the server: its message shows and nothing is stored;
     * pulling the contacts or the new friends shows the server's refusal and the header comes to rest.
     */
    @Test
    public void phoneWithoutImeiIsRefused() throws Exception {
        Social.me("乙");
        // An empty IMEI makes the server answer "设备号为空".
        AppRun.phone("");
        MainActivity main = AppRun.start(MainActivity.class, null);
        main.findViewById(R.id.main_tab_contact).performClick();
        AppRun.until(() -> ShadowToast.showedToast("设备号为空"));
        assertEquals("", PreferenceUtil.getString("id", ""));

        refused(main.findViewById(R.id.mPtrFrameLayout));
        main.findViewById(R.id.re_newfriends).performClick();
        refused(Social.follow(main, NewFriendListActivity.class).findViewById(R.id.mPtrFrameLayout));
    }

    private static void refused(PtrFrameLayout ptr) throws Exception {
        // Cleared so that a toast from before the pull cannot satisfy the check.
        ShadowToast.reset();
        AppRun.pull(ptr);
        // The header must be refreshing right after the pull and come to rest only once the
        // refusal has shown.
        assertTrue(ptr.isRefreshing());
        AppRun.frames(() -> !ptr.isRefreshing() && ShadowToast.showedToast("用户不存在"));
    }
}
