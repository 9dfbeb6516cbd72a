/*
 * Keeps one shared controller that owns four tab fragments in an activity's container and switches
 * tabs by hiding every fragment, then showing the chosen one. When the controller is first built,
 * the reload flag picks between two paths: add fresh MainFragment, ConversationListFragment,
 * ContractFragment and MeFragment instances tagged "0" to "3", or find fragments the
 * FragmentManager already holds by those tags. onDestroy clears the controller so the next
 * activity gets a new one.
 */
package com.fendatia.videoappliction;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fendatia.videoappliction.ui.contact.ContractFragment;
import com.fendatia.videoappliction.ui.huihua.ConversationListFragment;
import com.fendatia.videoappliction.ui.video.MainFragment;
import com.fendatia.videoappliction.ui.vip.MeFragment;

import java.util.ArrayList;

public class FragmentController {

    private int containerId;
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;
    /**
     * Static singleton; later getInstance calls return it and ignore their activity and container
     * id until onDestroy resets it.
     */
    private static FragmentController controller;
    private static boolean isReload;

    public static FragmentController getInstance(
            FragmentActivity activity, int containerId, boolean isReLoad) {

        // Stored on every call but read only by initFragment during construction, so it matters
        // only on the call that creates the controller.
        FragmentController.isReload = isReLoad;

        if(controller == null) {
            controller = new FragmentController(activity, containerId);
        }

        return controller;
    }

    public static void onDestroy() {
        controller = null;
    }

    private FragmentController(FragmentActivity activity, int containerId) {
        this.containerId = containerId;
        // 实例化FragmentManager
        this.fm = activity.getSupportFragmentManager();
        // 初始化fragment
        initFragment();
    }

    private void initFragment() {
        fragments = new ArrayList<>();

        if(FragmentController.isReload) {
            // 主页
            fragments.add(new MainFragment());
            // 会话
            fragments.add(new ConversationListFragment());
            // 联系人
            fragments.add(new ContractFragment());
            // 个人中心
            fragments.add(new MeFragment());
            // 添加
            FragmentTransaction transaction = fm.beginTransaction();
            for(int i = 0; i < fragments.size(); i++) {
                // Each fragment's list index, as a string, becomes its tag, so index 2 is tagged
                // "2"; the else branch depends on this to find them again.
                transaction.add(containerId, fragments.get(i), i + "");
            }
            transaction.commit();
        } else {
            // 已经存在了
            for(int i = 0; i < 4; i++) {
                // findFragmentByTag returns null when no fragment has that tag, so the list can
                // hold null entries, which hideFragments skips.
                Fragment mFragment = fm.findFragmentByTag(i + "");
                fragments.add(mFragment);
            }
        }

    }

    public void showFragment(int position) {
        // 先隐藏所有fragment
        hideFragments();

        // 再显示指定索引位置的fragment
        Fragment fragment = fragments.get(position);

        FragmentTransaction transaction = fm.beginTransaction();

        transaction.show(fragment);

        transaction.commitAllowingStateLoss();
    }

    public void hideFragments() {
        FragmentTransaction transaction = fm.beginTransaction();
        for(Fragment fragment : fragments) {
            if(fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
