/*
 * Copies a string to the system clipboard as plain text and confirms with a short toast, exactly
 * as MobShareUtil.copyText does.
 */
package com.ellarel.wholesalemarket.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Function:复制文字
 */

public class ShareUtil {

    public void copyText(Context context, String shareUrl) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", shareUrl);
        cm.setPrimaryClip(mClipData);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
