/*
 * Holds the web screen and its bridge web view, as passed in by BaseWebActivity.initWebView, plus
 * a bridge CallBackFunction that is set through setCallBackFunction. The constructor calls
 * initEvent after both fields are assigned; its body is empty here.
 */
package com.ellarel.wholesalemarket.ui.website;

import android.util.Log;

import com.hjhrq1991.library.CallBackFunction;
import com.ellarel.wholesalemarket.view.BasicBridgeWebView;

/**
 * 基本web视图处理
 */
public class WebViewCommonHandler {

    public BaseWebActivity activity;
    public BasicBridgeWebView mWebView;

    public WebViewCommonHandler(BaseWebActivity activity, BasicBridgeWebView mWebView) {
        this.activity = activity;
        this.mWebView = mWebView;
        initEvent();

    }

    public void initEvent() {
    }

    public CallBackFunction function;

    public void setCallBackFunction(CallBackFunction function) {
        this.function = function;
        // Logs only whether the callback is null, e.g. "true" when null is passed.
        Log.i("CallBackFunction",(function==null)+"");
    }

}
