/*
 * Turns a link type code and its payload into a screen change. setJumpType starts the activity
 * that matches the code and passes the payload under the extra key that activity reads. One shared
 * instance keeps the context used to start activities. getInstance replaces that context on each
 * call, so later jumps use the last caller's context. syncCookie separately writes an ID cookie
 * and an ActionType cookie into the WebView cookie store for a given URL.
 */
package com.ellarel.wholesalemarket.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.classification.ClassificationActivity;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.home.HomeCategoryActivity;
import com.ellarel.wholesalemarket.ui.personal.information.FollowActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ShopCartActivity;
import com.ellarel.wholesalemarket.ui.website.WebActivity;

/**
 * 根据链接类型跳转页面
 */
public class JumpUtils {

    /**
     * The single shared instance, created lazily by getInstance and never cleared here.
     */
    static JumpUtils jumpTypeUtil;

    /**
     * The instance is created only once, and each call sets the context used for later jumps.
     */
    public static JumpUtils getInstance(Context mContext) {
        if (jumpTypeUtil == null) {
            jumpTypeUtil = new JumpUtils(mContext);
        } else {
            jumpTypeUtil.mContext = mContext;
        }
        return jumpTypeUtil;
    }

    public JumpUtils(Context mContext) {
        this.mContext = mContext;
    }

    private Context mContext;

    /**
     * Assigned by the 1004, 1005 and 1007 to 1010 branches; the other branches declare a local
     * Intent that hides this field.
     */
    Intent intent;

    /**
     * 跳转判断
     *
     * @param linkType 链接类型
     * @param linkUrl  链接地址或编号
     * @param Title    标题
     */
    public void setJumpType(String linkType, String linkUrl, String Title) {
        // linkType must be non-null, because equals is called on it; code 1001 and any unmatched
        // code start nothing.
        if (linkType.equals("1000")) {
            // For a web link an empty URL starts nothing; linkUrl must be non-null here.
            if (!linkUrl.equals("")) {
                //网址
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("webUrl", linkUrl);
                mContext.startActivity(intent);
            }
        } else if (linkType.equals("1001")) {
            //文章，不跳转
        } else if (linkType.equals("1002")) {
            //个人店铺
            Intent intent = new Intent(mContext, ShopDetailsActivity.class);
            intent.putExtra("StoreTBID", linkUrl);
            mContext.startActivity(intent);
        } else if (linkType.equals("1003")) {
            //商品
            Intent intent = new Intent(mContext, ProductsActivity.class);
            // The same payload goes to ProductsActivity here and to ClassificationActivity for
            // code 1006, both under the key classificationId.
            intent.putExtra("classificationId", linkUrl);
            mContext.startActivity(intent);
        } else if (linkType.equals("1004")) {
            //首页
            intent = new Intent(mContext, NavigationActivity.class);
            intent.putExtra("index", 0);
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing NavigationActivity forward and finishes
            // the activities above it instead of stacking a new one. The index extra, 0 here and 3
            // for code 1005, is the only difference between the two codes.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if (linkType.equals("1005")) {
            //店铺
            intent = new Intent(mContext, NavigationActivity.class);
            intent.putExtra("index", 3);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if (linkType.equals("1006")) {
            //分类
            Intent intent = new Intent(mContext, ClassificationActivity.class);
            intent.putExtra("classificationId", linkUrl);
            mContext.startActivity(intent);
        } else if (linkType.equals("1007")) {
            //购物车
            intent = new Intent(mContext, ShopCartActivity.class);
            // Codes 1007 to 1009 ignore both linkUrl and Title.
            mContext.startActivity(intent);
        } else if (linkType.equals("1008")) {
            //我的订单
            intent = new Intent(mContext, OrderListActivity.class);
            mContext.startActivity(intent);
        } else if (linkType.equals("1009")) {
            //关注店铺
            intent = new Intent(mContext, FollowActivity.class);
            mContext.startActivity(intent);
        }else if (linkType.equals("1010")) {
            //专栏
            intent = new Intent(mContext, HomeCategoryActivity.class);
            intent.putExtra("CategoryTBID",linkUrl);
            // Only code 1010 passes Title, under the key ClassName.
            intent.putExtra("ClassName",Title);
            mContext.startActivity(intent);
        }
    }

    /**
     * 同步一下cookie
     */
    protected void syncCookie(String url, String domainUrl,String userId) {
        try {
            // The sync manager is created before the CookieManager is used. No explicit sync call
            // follows the cookie writes.
            CookieSyncManager.createInstance(mContext);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Sets two cookies, e.g. userId 42 gives "ID=42;domain=" and "ActionType=1002;domain="
            // each followed by domainUrl.
            StringBuilder sbCookie = new StringBuilder();
            sbCookie.append("ID=" + userId);
            sbCookie.append(String.format(";domain=%s", domainUrl));
            cookieManager.setCookie(url, sbCookie.toString());
            cookieManager.setCookie(url, "ActionType=1002" + String.format(";domain=%s", domainUrl));
            // Any exception raised while setting cookies is caught and dropped, so the method
            // returns normally either way.
            Log.i("syncCookie", "url:" + url);
        } catch (Exception ex) {

        }
    }

}
