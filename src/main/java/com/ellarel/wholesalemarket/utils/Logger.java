/*
 * Thin wrapper that sends error-level messages to the Android log.
 */
package com.ellarel.wholesalemarket.utils;

import android.util.Log;

/**
 * Log output.
 */
public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
