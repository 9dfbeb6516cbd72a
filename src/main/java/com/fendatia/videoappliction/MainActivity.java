package com.fendatia.videoappliction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.fendatia.videoappliction.event.MainEvent;
import com.fendatia.videoappliction.ui.vip.VipActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The start after the splash: hosts the four tab fragments (主页, 会话, 联系人, 个人中心) through
 * FragmentController and switches them from the bottom bar.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Tab views in the order of FragmentController's fragments.
     */
    private static final int[] TABS = {R.id.main_tab_home, R.id.main_tab_huihua, R.id.main_tab_contact, R.id.main_tab_me};
    private FragmentController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_main);
        // After a restore the fragments already exist and are found again by their tags.
        controller = FragmentController.getInstance(this, R.id.main_container, savedInstanceState == null);
        // Index 0 is TABS[0], so the home tab is shown first.
        controller.showFragment(0);
        // Each tab's index in TABS is the fragment index passed to showFragment, so reordering
        // TABS changes which fragment a tab opens.
        for (int i = 0; i < TABS.length; i++) {
            // Each listener gets its own final copy of the index because the loop variable itself
            // cannot be captured.
            final int position = i;
            findViewById(TABS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.showFragment(position);
                }
            });
        }
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * The home screen's "会员中心" tile posts this to open the VIP centre.
     */
    @Subscriber
    private void gomovie(MainEvent event) {
        // The title must match exactly. Putting the literal first also makes a null title simply
        // not match.
        if (event != null && "会员中心".equals(event.title)) {
            startActivity(new Intent(this, VipActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with register in onCreate, so a destroyed activity receives no more MainEvent.
        EventBus.getDefault().unregister(this);
        // The controller is a singleton; clearing it lets the next MainActivity build its own.
        FragmentController.onDestroy();
        super.onDestroy();
    }
}
