/*
 * Hosts two tabs in one container and swaps NewFriendListFragment and AddFriendFragment by
 * replacing the fragment on each tab click. On leaving, it checks a flag held in Updataurl and,
 * when the flag is set, clears it and posts a MainEvent on the shared EventBus.
 */
package com.fendatia.videoappliction.ui.contact;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.event.MainEvent;
import com.fendatia.videoappliction.utils.Updataurl;

import org.simple.eventbus.EventBus;

/**
 * 新的朋友 / 添加好友 两个标签页。离开时若有好友申请被同意，通知联系人列表刷新。
 */
public class NewFriendListActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_newfriend);
        // Only on first creation. After a recreation the fragment manager restores the shown
        // fragment, and calling show would replace it with a fresh list.
        if (savedInstanceState == null) {
            show(new NewFriendListFragment());
        }
        findViewById(R.id.newfriend_tab_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new NewFriendListFragment());
            }
        });
        findViewById(R.id.newfriend_tab_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new AddFriendFragment());
            }
        });
    }

    private void show(Fragment fragment) {
        // replace removes whichever tab is shown, so tapping the current tab again recreates it.
        // Nothing is added to the back stack, so back leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.newfriend_container, fragment).commit();
    }

    @Override
    public void finish() {
        // leave runs both here and in onDestroy. Clearing the flag on the first call makes the
        // second call do nothing, so the event is posted at most once.
        leave();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        leave();
        super.onDestroy();
    }

    /**
     * NewFriendListFragment 同意申请后把标记设为 "1"：让联系人列表刷新一次，并清掉标记。
     */
    private void leave() {
        if ("1".equals(Updataurl.getUrl())) {
            Updataurl.setUrl("");
            EventBus.getDefault().post(new MainEvent("3"));
        }
    }
}
