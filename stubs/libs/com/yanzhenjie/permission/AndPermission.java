// Stand-in for com.yanzhenjie.permission.AndPermission of the AndPermission library (not served):
// with(activity).permission(..).callback(listener).start() checks the permissions with
// ContextCompat, asks for the missing ones and answers the listener; defaultSettingDialog offers
// the app's system settings page.
package com.yanzhenjie.permission;

import android.app.Activity;

public class AndPermission {

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static SettingDialog defaultSettingDialog(Activity activity) {
        return new SettingDialog(activity);
    }
}
