// Stand-in for com.hjhrq1991.library.OnShouldOverrideUrlLoading of the JsBridge WebView library
// (not served): the page events that BridgeWebView hands to the app.
package com.hjhrq1991.library;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface OnShouldOverrideUrlLoading {
    boolean onShouldOverrideUrlLoading(WebView view, String url);

    void onPageFinished(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
}
