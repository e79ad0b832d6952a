/*
 * Shows the page from the webUrl extra inside the base web screen. After the base setup it adds
 * the toolbar layout and routes the bridge web view's callbacks here. Every http or https
 * navigation is kept inside the same web view, and a loading dialog is shown while pages load.
 * When the page title arrives it becomes the centered action bar title, with a back arrow.
 * syncCookie writes two cookies for a domain, each expiring ten days ahead.
 */
package com.ellarel.wholesalemarket.ui.website;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.hjhrq1991.library.BridgeWebView;
import com.hjhrq1991.library.OnShouldOverrideUrlLoading;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.utils.Loading;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class WebActivity extends BaseWebActivity implements BridgeWebView.OnLoadWebTitleFinished {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加bar
        addTopBar(getLayoutInflater().inflate(R.layout.toolbar, null));
        //获取url
        url = getIntent().getStringExtra("webUrl");
        // The webUrl extra must be present, because Log.i does not accept a null message.
        Log.i("onCreate_webUrl",url);
        //设置监听该监听的方法
        baseWebBinding.webViewContent.reSetWebViewClient(this);
        baseWebBinding.webViewContent.setOnShouldOverrideUrlLoading(new OnShouldOverrideUrlLoading() {
            @Override
            public boolean onShouldOverrideUrlLoading(WebView view, String url) {
                Log.i("webUrl",url);
                    // Only http and https links are loaded, into this same web view. True is
                    // returned in every case, so links with other schemes open nowhere.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        baseWebBinding.webViewContent.loadUrl(url);
                    }
                    return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Loading.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown at each page start, and dismissed both in onPageFinished and in
                // loadTitleFinished.
                Loading.show(WebActivity.this, "加载中");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });
        //loadUrl
        baseWebBinding.webViewContent.loadUrl(url);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadTitleFinished(WebView view) {
        Log.i("loadTitleFinished_webUrl",view.getTitle());
        // Each loaded title replaces the previous custom title view and keeps the back arrow on.
        setActionBarStyle(view.getTitle(), true);
        Loading.dismiss();
    }

    /**
     * 同步cookie
     */
    protected void syncCookie(String url, String domainUrl, String userId) {
        // Writes two cookies for url: ID holding userId, and ActionType=1002. Both use the given
        // domain, path / and an expiry ten days from now. The CookieSyncManager instance is
        // created first, as older platform versions require. Any exception ends the method
        // silently, possibly after the first cookie was already set.
        try {
            CookieSyncManager.createInstance(mContext);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            StringBuilder sbCookie = new StringBuilder();
            sbCookie.append("ID=" + userId);
            sbCookie.append(String.format(";domain=%s", domainUrl));
            sbCookie.append(String.format(";path=%s", "/"));
            //cookie过期时间
            String expire=cookieExpiry(10L*24*60*60*1000);
            sbCookie.append(String.format(";expires=%s",expire));
            cookieManager.setCookie(url, sbCookie.toString());
            StringBuilder sbCookie2 = new StringBuilder();
            sbCookie2.append("ActionType=1002");
            sbCookie2.append(String.format(";domain=%s", domainUrl));
            sbCookie2.append(String.format(";path=%s", "/"));
            //cookie过期时间
            String expire2=cookieExpiry(10L*24*60*60*1000);
            sbCookie2.append(String.format(";expires=%s",expire2));
            cookieManager.setCookie(url, sbCookie2.toString());
            Log.i("syncCookie","url:"+url+"---cookie:"+ sbCookie.toString()+"---cookie2:"+ sbCookie2.toString());

        } catch (Exception ex) {
            return;
        }
    }

    /**
     * Formats now plus offsetMillis as a GMT cookie date. Locale.US keeps day and month names in
     * English on any device, e.g. ten days after a Monday at noon GMT gives "Thu, … 12:00:00 GMT".
     */
    private static String cookieExpiry(long offsetMillis) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(System.currentTimeMillis() + offsetMillis));
    }



}
