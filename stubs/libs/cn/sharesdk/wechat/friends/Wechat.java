// A small stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends.Wechat), which is
// not served: its name for ShareSDK.getPlatform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
