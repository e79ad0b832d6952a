/*
 * Shares a web link through ShareSDK to QQ, WeChat chat or WeChat Moments, or copies it to the
 * clipboard. Each share method fills a ShareParams and fetches its platform. It shares only when
 * the platform's client app is installed, and otherwise shows a toast on the passed context. All
 * platforms report back through one listener built in the constructor. Its callbacks show success,
 * failure or cancel toasts using the context given at construction.
 */
package com.ellarel.wholesalemarket.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ellarel.wholesalemarket.R;

import java.util.HashMap;

/**
 * mob平台第三方分享工具类
 */
public class MobShareUtil {

    private Context context;
    /**
     * Built by setPaListener and attached to each platform before share is called.
     */
    private PlatformActionListener paListener;

    public MobShareUtil(Context context) {
        this.context = context;
        // Must run before any share method, or paListener would still be null when it is attached.
        setPaListener();
    }

    /**
     * QQ分享
     *
     * @param context  上下文
     * @param title    标题
     * @param shareUrl 分享url
     * @param imgUrl   分享缩略图片
     * @param text     描述文本
     */
    public void shareToQQ(Context context, String title, String shareUrl, String imgUrl, String text) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        // QQ takes the link through setTitleUrl, while the WeChat methods use setUrl with
        // SHARE_WEBPAGE.
        params.setTitleUrl(shareUrl);
        params.setText(text);
        params.setImageUrl(imgUrl);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        // The listener is attached here before the client check, while the WeChat methods attach
        // it only when the client is installed.
        qq.setPlatformActionListener(paListener);
        if (qq.isClientValid()) {
            qq.share(params);
        } else
            IToast.show(context, "没有安装QQ");
    }

    /**
     * 微信好友分享
     *
     * @param context  上下文
     * @param title    标题
     * @param shareUrl 分享url
     * @param imgUrl   分享缩略图片
     * @param text     描述文本
     */
    public void shareWeChat(Context context, String title, String shareUrl, String imgUrl, String text) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setImageUrl(imgUrl);
        params.setText(text);
        params.setUrl(shareUrl);
        // SHARE_WEBPAGE makes WeChat send a link card built from the title, text, image and URL.
        params.setShareType(Platform.SHARE_WEBPAGE);

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (wechat.isClientValid()) {
            wechat.setPlatformActionListener(paListener);
            wechat.share(params);
        } else
            IToast.show(context, "没有安装微信");
    }

    /**
     * 微信朋友圈分享
     *
     * @param context  上下文
     * @param title    标题
     * @param shareUrl 分享url
     * @param imgUrl   分享缩略图片
     * @param text     描述文本
     */
    public void shareWechatMoments(Context context, String title, String shareUrl, String imgUrl, String text) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setImageUrl(imgUrl);
        params.setText(text);
        params.setUrl(shareUrl);
        params.setShareType(Platform.SHARE_WEBPAGE);

        // Identical to shareWeChat apart from the WechatMoments platform.
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        if (wechat.isClientValid()) {
            wechat.setPlatformActionListener(paListener);
            wechat.share(params);
        } else
            IToast.show(context, "没有安装微信");
    }

    /**
     * 复制文本链接
     *
     * @param context  上下文
     * @param shareUrl 分享url
     */
    public void copyText(Context context, String shareUrl) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", shareUrl);
        // The new clip replaces the previous primary clip.
        cm.setPrimaryClip(mClipData);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Public, so calling it again swaps in a new listener. Each platform keeps the old one until a
     * share method attaches the new one.
     */
    public void setPaListener() {
        paListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The callbacks use the constructor's context, not the context passed to the share
                // method.
                IToast.show(context, context.getString(R.string.share_success));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                IToast.show(context, context.getString(R.string.share_false));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                IToast.show(context, context.getString(R.string.share_cancel));
            }
        };
    }
}
