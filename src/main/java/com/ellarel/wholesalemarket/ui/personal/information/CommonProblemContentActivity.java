/*
 * Displays one help-center article in a WebView. onCreate binds the layout and sets the title.
 * initView then sets up the WebView and loads a page whose address ends with the helpId extra from
 * the launching Intent. Links tapped inside the page open in the same WebView.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityCommonProblemContentBinding;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;

public class CommonProblemContentActivity extends BaseActivity {
    private ActivityCommonProblemContentBinding activityCommonProblemContentBinding;
    private String helpCenterPage;

    /**
     * Nothing is injected here, so the component hook has an empty body.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCommonProblemContentBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_problem_content);
        setActionBarStyle("帮助中心详情",true);
        initView();
    }


    private void initView(){
        activityCommonProblemContentBinding.wvCommonProblemContentMsg.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {// 在当前WebView中打开链接
                view.loadUrl(url);
                // Returning true tells WebView that this code handled the URL, so it is not given
                // to another app.
                return true;
            }
        });

        WebSettings setting = activityCommonProblemContentBinding.wvCommonProblemContentMsg.getSettings();

        setting.setJavaScriptEnabled(true);//WebView是否支持JavaScript。
        //Webview默认情况下不支持Viewport属性，设为true就支持了。
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);//这两个可以配合使用来使网页自适应屏幕宽度(加载后用大图方式显示)。

        setting.setDisplayZoomControls(false);//不显示缩放控件。
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存

        setting.setAllowFileAccess(true);//设置可以访问文件
        setting.setAppCacheEnabled(true);//是否使用缓存
        setting.setDomStorageEnabled(true);//DOM Storage
        setting.setDatabaseEnabled(true);

        helpCenterPage="helpDetail?SysArticleTBID=";
        // If the extra is missing, getStringExtra returns null and the concatenation below appends
        // the text "null" to the query.
        String helpId= getIntent().getStringExtra("helpId");
        activityCommonProblemContentBinding.wvCommonProblemContentMsg.loadUrl("http://wap.shop.example/system/" + helpCenterPage +helpId);




    }
}
