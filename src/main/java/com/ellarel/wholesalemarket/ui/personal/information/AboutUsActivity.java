/*
 * Shows a fixed web page in the activity's WebView. onCreate inflates the data-binding layout,
 * sets the action bar title, then calls initView to configure the WebView and load the page. No
 * injection is needed here, so setupActivityComponent is left empty.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityAboutUsBinding;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    private ActivityAboutUsBinding activityAboutUsBinding;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAboutUsBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        setActionBarStyle("关于我们", true);
        initView();
    }

    private void initView() {
        activityAboutUsBinding.wvAboutUsView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load every link itself, so navigation stays on
                // this screen instead of going to another app.
                return false;
            }
        });
        WebSettings setting = activityAboutUsBinding.wvAboutUsView.getSettings();
        setting.setJavaScriptEnabled(true);
        // Wide viewport with overview mode starts the page zoomed out to fit the screen width.
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setDisplayZoomControls(false);
        // LOAD_NO_CACHE fetches the page from the network on each load rather than from the HTTP
        // cache, while DOM storage and the database stay on for the page's scripts.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setAllowFileAccess(false);
        setting.setAppCacheEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        activityAboutUsBinding.wvAboutUsView.loadUrl("http://wap.shop.example/system/aboutUs");
    }
}
