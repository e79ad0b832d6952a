/*
 * A BridgeWebView that keeps a host BaseWebActivity and a flag for showing a progress dialog, and
 * installs its own inner WebChromeClient when it is built from XML attributes.
 */
package com.ellarel.wholesalemarket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.hjhrq1991.library.BridgeWebView;
import com.ellarel.wholesalemarket.dialog.FragmentProgressDialog;
import com.ellarel.wholesalemarket.ui.website.BaseWebActivity;

public class BasicBridgeWebView extends BridgeWebView {

    protected FragmentProgressDialog progressDialog;

    public BasicBridgeWebView(Context context) {
        super(context);
    }

    public BasicBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this two-argument constructor, the one used when inflating from a layout, installs
        // the inner WebChromeClient; the other two constructors set none here.
        setWebChromeClient(new WebChromeClient());
    }

    public BasicBridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean isShowProgressDialog = true;
    private BaseWebActivity activity;

    public void setActivity(BaseWebActivity activity) {
        this.activity = activity;
    }

    public void setIsShowProgressDialog(boolean isShowProgressDialog) {
        this.isShowProgressDialog = isShowProgressDialog;
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (isShowProgressDialog) {
                if (newProgress == 100) {
                }
            }
            // Progress is always passed on to the base client, whatever the flag says.
            super.onProgressChanged(view, newProgress);
        }
    }
}
