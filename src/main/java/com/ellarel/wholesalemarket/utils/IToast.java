/*
 * Shows a short toast centred on screen, built from either a literal string or a string resource
 * id, and displays it at once.
 */
package com.ellarel.wholesalemarket.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class IToast {

    public static void show(Context mContext, String info) {
        Toast toast = Toast.makeText(mContext, info, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void show(Context mContext, int info) {
        Toast toast = Toast.makeText(mContext, info, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
