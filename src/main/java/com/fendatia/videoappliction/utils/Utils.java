/*
 * Permission check used before reading the IMEI.
 */
package com.fendatia.videoappliction.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * 通用检查。
 */
public class Utils {

    /**
     * 是否已有读取 IMEI 所需的 READ_PHONE_STATE 权限。
     */
    public static boolean checkimeiermission(Context context) {
        // Checks this process's own pid and uid; anything but PERMISSION_GRANTED gives false.
        return context.checkPermission(Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
