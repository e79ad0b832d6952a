/*
 * Returns the telephony device id when the permission check passes and that id is non-empty.
 * Otherwise it falls back to the Android ID, or returns an empty string when the check fails.
 */
package com.ellarel.wholesalemarket.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 获取设备的唯一标识码
 */
public class MobileDevicesUtil {  //手机设备号 API

    /**
     * 获取手机唯一标识码
     *
     * @param mContext 上下文
     * @return 设备号，未授权时为空字符串
     */
    public static String getAndroidId(Context mContext) {
        String mDeviceId = "";
        // mContext must be an Activity or the cast throws; 200 is passed to PermissionUtil along
        // with the permission.
        if (PermissionUtil.checkPermission((Activity) mContext, Manifest.permission.READ_PHONE_STATE, 200)) {
            // 如果=null或空，获取android id
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            mDeviceId = tm.getDeviceId();
            if (mDeviceId == null || mDeviceId.equals("")) {
                mDeviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                return mDeviceId;
            }
        }
        return mDeviceId;
    }
}
