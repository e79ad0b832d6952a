/*
 * Shows the registration agreement page in a WebView. setupActivityComponent builds no component.
 * initView keeps clicked links inside the WebView, configures its settings, and loads a fixed
 * address.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityProtocolBinding;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {

    private ActivityProtocolBinding activityProtocolBinding;

    /**
     * Left empty because this activity has no injected members.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityProtocolBinding = DataBindingUtil.setContentView(this, R.layout.activity_protocol);
        setActionBarStyle("注册协议", true);
        initView();
    }

    private void initView() {
        activityProtocolBinding.wvProtocolView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link is loaded in the same view. Returning true marks the URL as handled, so
                // it does not open in an external app.
                view.loadUrl(url);
                return true;
            }
        });

        WebSettings setting = activityProtocolBinding.wvProtocolView.getSettings();
        setting.setJavaScriptEnabled(true);//支持运行Javascript的 API
        setting.setUseWideViewPort(true);// 将图片调整到适合 webView 的大小
        setting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        setting.setDisplayZoomControls(false);// 隐藏原声缩放控件
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存：
        setting.setAllowFileAccess(false); //设置不可以访问文件
        setting.setAppCacheEnabled(true); //设置是否开启 HTML5 APP Cache 功能
        // DOM storage and database support are turned on for page scripts that use them.
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        // Loaded only after the client and settings are set, so the first page already uses them.
        activityProtocolBinding.wvProtocolView.loadUrl("http://wap.portal.example/system/registeredProtocol");
    }
}
