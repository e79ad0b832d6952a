package com.ellarel.wholesalemarket.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar with dark icons on a light background.
 */
public class StatusBarUtil {

    /**
     * Switches the status bar icons to dark (Android 6.0 and later). Returns the given type when
     * the light mode was applied, 0 when the system cannot do it.
     */
    public static int StatusBarLightMode(Activity activity, int type) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return type;
    }
}
