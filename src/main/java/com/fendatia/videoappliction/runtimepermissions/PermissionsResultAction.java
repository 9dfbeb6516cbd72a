/*
 * Tracks in mPending the names that one request still waits on; PermissionsManager drives waitFor
 * and onResult from the same package. A result for a name that is not pending returns false, so an
 * action ignores results meant for other actions.
 */
package com.fendatia.videoappliction.runtimepermissions;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 一次权限申请的结果回调：全部授予时调 onGranted()，有一项被拒绝时调 onDenied(该权限)，只报告一次。
 */
public abstract class PermissionsResultAction {

    private final Set<String> mPending = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    void waitFor(Collection<String> permissions) {
        mPending.addAll(permissions);
    }

    /**
     * 收到一项权限的结果。返回 true 表示这次申请已经结束（已回调）。
     */
    boolean onResult(String permission, boolean granted) {
        if (!mPending.remove(permission)) {
            return false;
        }
        if (!granted) {
            // Clearing makes any later result for this request return false.
            mPending.clear();
            onDenied(permission);
            return true;
        }
        if (mPending.isEmpty()) {
            onGranted();
            return true;
        }
        return false;
    }
}
