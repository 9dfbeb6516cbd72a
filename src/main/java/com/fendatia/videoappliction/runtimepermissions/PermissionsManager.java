/*
 * A lazily created singleton keeps each waiting PermissionsResultAction in mActions until that
 * action reports it is finished. The request method checks every permission and answers at once
 * when none is missing or when Android is below 6.0. Otherwise it loads the missing names into the
 * action before asking the system. Both public methods are synchronized on the instance.
 */
package com.fendatia.videoappliction.runtimepermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 运行时权限：只申请还没授予的权限，结果由 Activity 的 onRequestPermissionsResult 经
 * notifyPermissionsChange 交回（BaseActivity 已经转发），再报告给对应的 PermissionsResultAction。
 */
public class PermissionsManager {

    /**
     * One code serves every request, and notifyPermissionsChange ignores codes, so results are
     * matched to actions by permission name only.
     */
    private static final int REQUEST_CODE = 1;

    private static PermissionsManager sInstance;

    private final List<PermissionsResultAction> mActions = new ArrayList<>();

    public static synchronized PermissionsManager getInstance() {
        if (sInstance == null) {
            sInstance = new PermissionsManager();
        }
        return sInstance;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                                    PermissionsResultAction action) {
        // A null activity returns without calling the action at all.
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 6.0 以下安装时就已授予，未授予的就是被拒绝了
            action.onDenied(missing.get(0));
            return;
        }
        // waitFor runs before the system request, so the action already knows its pending names
        // when the results come back.
        action.waitFor(missing);
        mActions.add(action);
        activity.requestPermissions(missing.toArray(new String[missing.size()]), REQUEST_CODE);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        // Stops at the shorter of the two arrays; empty arrays notify no action.
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            boolean granted = results[i] == PackageManager.PERMISSION_GRANTED;
            Iterator<PermissionsResultAction> iterator = mActions.iterator();
            while (iterator.hasNext()) {
                // Every pending action sees each result; an action that returns true has already
                // called back and is removed.
                if (iterator.next().onResult(permissions[i], granted)) {
                    iterator.remove();
                }
            }
        }
    }
}
