/*
 * Hosts a bound web view page and ties it into the grouped page stack kept by WebAppManager. On
 * create it inflates the binding and lets the subclass inject dependencies through
 * setupActivityComponent. It then registers itself under the taskGroup extra, closes any groups
 * named in closeTaskGroup, and configures the web view and its WebViewCommonHandler. The back key
 * and the toolbar home arrow both step back in web history first, and only call onFinish when no
 * history is left. Subclasses build their title bar through addTopBar and setActionBarStyle.
 */
package com.ellarel.wholesalemarket.ui.website;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.BaseApplication;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityBaseWebBinding;
import com.ellarel.wholesalemarket.ui.base.AppComponent;

/**
 * 公共
 */
public abstract class BaseWebActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and null before that, so subclass helpers such as
     * syncCookie must run after super.onCreate.
     */
    protected Context mContext;
    public ActivityBaseWebBinding baseWebBinding;
    protected Toolbar mToolBar;
    /**
     * Filled in by subclasses; WebActivity reads it from the webUrl extra.
     */
    protected String url;

    public AppComponent appComponent;
    private WebAppManager webAppManager;
    public WebViewCommonHandler webViewCommonHandler;
    /**
     * Key of the group this page joins; null or empty makes WebAppManager use its "default" group.
     */
    private String taskGroup;
    /**
     * Comma-separated group keys to close, e.g. "a,b" closes groups a and b; a value without a
     * comma is used as a single key.
     */
    private String closeTaskGroup;
    /**
     * Read from the IfRefresh extra, and false when the extra is absent.
     */
    private boolean ifRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set first because initWebView, addTopBar and subclasses reach the web
        // view and top bar through it.
        baseWebBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_web);
        appComponent = BaseApplication.get(this).getAppComponent();
        // Runs before initWebView, so webViewCommonHandler is still null during subclass
        // injection.
        setupActivityComponent(appComponent);
        webAppManager = WebAppManager.getWebAppManager();
        mContext = this;
        // Joining the group also closes the groups in closeTaskGroup as soon as this page opens,
        // before the web view is configured.
        managerTaskGroup();
        initWebView();
    }

    private void initWebView() {
        baseWebBinding.webViewContent.setActivity(this);
        WebSettings setting = baseWebBinding.webViewContent.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setDisplayZoomControls(false);
        // Pages are loaded from the network rather than from the HTTP cache.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setAllowFileAccess(true);
        setting.setAppCacheEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        // Created last, once all settings are applied, and given this activity and the bound web
        // view.
        webViewCommonHandler = new WebViewCommonHandler(this, baseWebBinding.webViewContent);
    }




    //管理任务组
    private void managerTaskGroup() {
        // Missing string extras come back as null, which addActivity maps to the default group.
        taskGroup = getIntent().getStringExtra("taskGroup");
        closeTaskGroup = getIntent().getStringExtra("closeTaskGroup");
        ifRefresh = getIntent().getBooleanExtra("IfRefresh", false);
        //分组添加页面
        webAppManager.addActivity(taskGroup, this);
        //分组移除页面
        onGroupFinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled; held-key repeats and other keys return false and are
        // reported as unhandled.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            //判断web视图是否可以后退
            if (baseWebBinding.webViewContent.canGoBack()) {
                //网页后退
                baseWebBinding.webViewContent.goBack();
                //不跳转界面
            } else {
                onFinish();
            }
            // The press is consumed in both branches, so the page closes only through onFinish and
            // never through default back handling.
            return true;
        }
        return false;
    }

    /**
     * Closes the closeTaskGroup groups again, then finishes the newest page in this page's own
     * group. That page is this activity unless another page joined the same group later.
     */
    public void onFinish() {
        onGroupFinish();
        //移除当前任务组
        webAppManager.finishActivity(taskGroup);
    }


    /**
     * For each key, if the group has a bottom page, that page gets RESULT_OK and then every page
     * in the group is finished. Groups with no pages are skipped. Example: "a,b" splits on the
     * comma into ["a","b"], so group a is handled first, then group b.
     */
    public void onGroupFinish() {
        //移除关闭的任务组
        if ((closeTaskGroup != null) && (!closeTaskGroup.isEmpty())) {
            //多个任务组
            if (closeTaskGroup.contains(",")) {
                //分隔符
                String[] closeTaskGroupList = closeTaskGroup.split("[,]");
                //循环移除任务组
                for (int i = 0; i < closeTaskGroupList.length; i++) {
                    if (webAppManager.getFirstElement(closeTaskGroupList[i]) != null) {
                        //通知上一个页面刷新数据
                        webAppManager.getFirstElement(closeTaskGroupList[i]).setResult(Activity.RESULT_OK);
                        //关闭任务组
                        webAppManager.finishTaskActivity(closeTaskGroupList[i]);
                    }
                }

            } else {
                if (webAppManager.getFirstElement(closeTaskGroup) != null) {
                    //通知上一个页面刷新数据
                    webAppManager.getFirstElement(closeTaskGroup).setResult(Activity.RESULT_OK);
                    //关闭任务组
                    webAppManager.finishTaskActivity(closeTaskGroup);
                }
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow shown by setActionBarStyle behaves like the back key: web history first,
        // then onFinish.
        if (item.getItemId() == android.R.id.home) {
            if (baseWebBinding.webViewContent.canGoBack()) {
                baseWebBinding.webViewContent.goBack();
            } else {
                onFinish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Child views are cleared and the web view destroyed before super.onDestroy.
        baseWebBinding.webViewContent.removeAllViews();
        baseWebBinding.webViewContent.destroy();
        super.onDestroy();
    }



    /**
     * Shows the layoutTop container and replaces anything already in topBar with the given view,
     * sized to fill it.
     */
    protected void addTopBar(View toolBar) {
        baseWebBinding.layoutTop.setVisibility(View.VISIBLE);
        if(baseWebBinding.topBar.getChildCount() > 0) {
            baseWebBinding.topBar.removeAllViews();
        }
        baseWebBinding.topBar.addView(toolBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * The toolbar lookup and setSupportActionBar run only on the first call, so the toolBar view
     * must already be in the hierarchy by then. Later calls only swap the centered custom title
     * view.
     */
    public void setActionBarStyle(String title, boolean isShowBreak) {
        //获取指定id的Toolbar（android.support.v7.widget.Toolbar）
        if(mToolBar == null) {
            mToolBar = (Toolbar) findViewById(R.id.toolBar);
            mToolBar.setTitleTextColor(Color.WHITE);
            //将Toolbar设置给ActionBar
            setSupportActionBar(mToolBar);
        }

        TextView customView = (TextView) getLayoutInflater().inflate(R.layout.action_bar_text, null);
        customView.setText(title);
        //自定义宽高用这个
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT
        );

        //居中
        lp.gravity = Gravity.CENTER;

        getSupportActionBar().setCustomView(customView, lp);
        // Setting this one flag clears the others, which hides the default title so only the
        // custom view shows.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        //显示左上角图标
        if (isShowBreak) {
            // Turns the home-as-up flag back on after the reset above; taps on the arrow arrive in
            // onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back);

        }

    }

    /**
     * Subclass hook for dependency injection, called once from onCreate with the application's
     * component.
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);

}
