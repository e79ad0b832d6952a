/*
 * Checks each given permission and, only when some are not granted yet, asks the system for
 * exactly those. The answer then arrives in the activity's onRequestPermissionsResult under the
 * given request code.
 */
package com.ellarel.wholesalemarket.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: true when all are granted, otherwise the missing ones are requested.
 */
public class PermissionUtil {

    public static boolean checkPermission(Activity activity, String permission, int requestCode) {
        return checkPermission(activity, new String[]{permission}, requestCode);
    }

    public static boolean checkPermission(Activity activity, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // True means nothing was requested, so the caller can go on at once. False means the
        // caller has to wait for the result callback.
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), requestCode);
        return false;
    }
}
