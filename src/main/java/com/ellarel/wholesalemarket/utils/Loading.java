package com.ellarel.wholesalemarket.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog for the whole app: show replaces the one showing, dismiss closes it.
 */
public class Loading {
    private static ProgressDialog dialog;

    public static void show(Context context, String message) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
