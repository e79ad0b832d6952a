package com.ellarel.wholesalemarket.wxapi;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 微信授权登录: signs in on a ShareSDK platform and fetches the user's profile (openid, unionid,
 * nickname, headimgurl, sex as an Integer). The listener hears "true" with the profile, or
 * "false" with an empty map when the sign-in fails or is cancelled, always on the main thread.
 */
public class WechatAuthApi implements PlatformActionListener {

    public interface OnAuthListener {
        void onAuthSuccess(String result, HashMap<String, Object> userInfo);
    }

    private final OnAuthListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WechatAuthApi(OnAuthListener listener) {
        this.listener = listener;
    }

    public void auth(String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(this);
        platform.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> userInfo) {
        answer("true", userInfo);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Log.e("WechatAuthApi", "sign-in failed", throwable);
        answer("false", new HashMap<String, Object>());
    }

    @Override
    public void onCancel(Platform platform, int action) {
        answer("false", new HashMap<String, Object>());
    }

    private void answer(final String result, final HashMap<String, Object> userInfo) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAuthSuccess(result, userInfo);
            }
        });
    }
}
