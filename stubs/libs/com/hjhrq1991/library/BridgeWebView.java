// Stand-in for com.hjhrq1991.library.BridgeWebView of the JsBridge WebView library (not served).
// A WebView whose client passes page events to an OnShouldOverrideUrlLoading listener and, after
// reSetWebViewClient, tells an OnLoadWebTitleFinished listener when a page (and so its title) has
// loaded. The JavaScript bridge itself is not used by the app and is not rebuilt.
package com.hjhrq1991.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebView extends WebView {
    private OnShouldOverrideUrlLoading onShouldOverrideUrlLoading;
    private OnLoadWebTitleFinished onLoadWebTitleFinished;

    public BridgeWebView(Context context) {
        super(context);
        setWebViewClient(new BridgeWebViewClient());
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new BridgeWebViewClient());
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWebViewClient(new BridgeWebViewClient());
    }

    public void setOnShouldOverrideUrlLoading(OnShouldOverrideUrlLoading onShouldOverrideUrlLoading) {
        this.onShouldOverrideUrlLoading = onShouldOverrideUrlLoading;
    }

    public void reSetWebViewClient(OnLoadWebTitleFinished onLoadWebTitleFinished) {
        this.onLoadWebTitleFinished = onLoadWebTitleFinished;
        setWebViewClient(new BridgeWebViewClient());
    }

    public interface OnLoadWebTitleFinished {
        void loadTitleFinished(WebView view);
    }

    private class BridgeWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (onShouldOverrideUrlLoading != null) {
                return onShouldOverrideUrlLoading.onShouldOverrideUrlLoading(view, url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (onShouldOverrideUrlLoading != null) {
                onShouldOverrideUrlLoading.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (onShouldOverrideUrlLoading != null) {
                onShouldOverrideUrlLoading.onPageFinished(view, url);
            }
            if (onLoadWebTitleFinished != null) {
                onLoadWebTitleFinished.loadTitleFinished(view);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (onShouldOverrideUrlLoading != null) {
                onShouldOverrideUrlLoading.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }
}
