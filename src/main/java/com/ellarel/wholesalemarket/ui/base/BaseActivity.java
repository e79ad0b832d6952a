/*
 * Common parent for activities. onCreate opens shared preferences, fetches the application Dagger
 * component and passes it to the subclass hook, locks portrait orientation, loads the cached user
 * info and screen size, and registers the activity with AppManager; onDestroy removes it again.
 * mStateEnable is set true in onStart and onResume and false in onSaveInstanceState and onStop,
 * and it gates showing the progress dialog. The class also provides toolbar title helpers, dialog
 * helpers that skip finishing activities, and touch handling that hides the keyboard when a tap
 * lands outside a focused EditText.
 */
package com.ellarel.wholesalemarket.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ellarel.wholesalemarket.BaseApplication;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.dialog.FragmentDialog;
import com.ellarel.wholesalemarket.dialog.FragmentProgressDialog;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.utils.AppManager;

/**
 * Activity父级
 */

public abstract class BaseActivity extends AppCompatActivity {
    public AppComponent appComponent;
    public ISharedPreferences systemShared = null;
    public int mScreenWidth;//屏幕宽度
    public int mScreenHeight;//屏幕高度
    /**
     * Set to this in onCreate, so it is null before super.onCreate runs.
     */
    protected Context mContext;
    /**
     * Read once in onCreate; code that needs the current login state re-reads it from UserSession.
     */
    protected UserInfo userInfo;
    /**
     * Found lazily by the first action bar style call, which also sets its color or background.
     * Later calls only replace the title view.
     */
    protected Toolbar mToolBar;
    /**
     * Holds the dialog most recently shown by showProgressDialog. A second show overwrites it, so
     * cancelProgressDialog reaches only the latest one.
     */
    protected FragmentProgressDialog progressDialog;
    /**
     * False once state is saved or the activity is stopped. Showing a fragment dialog then would
     * commit a transaction after state saving, which the fragment framework rejects.
     */
    private boolean mStateEnable = true;
    public AppManager appManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        systemShared = ISharedPreferences.getInstance(this, "ELLAREL_WHOLESALE_MARKET");
        appComponent = BaseApplication.get(this).getAppComponent();
        // Runs inside super.onCreate of the subclass, so injected members are ready before the
        // subclass's own onCreate code continues.
        setupActivityComponent(appComponent);
        // 竖屏显示
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        userInfo = UserSession.getInstance(mContext).getInfo();
        // Size in pixels of the default display, taken once at creation.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        mScreenWidth = metric.widthPixels;
        mScreenHeight = metric.heightPixels;
        appManager = AppManager.getAppManager();
        // Pairs with finishActivity in onDestroy, so the manager's list holds only live
        // activities.
        appManager.addActivity(this);
    }

    /**
     * Must be called after a layout containing R.id.toolBar is set. The title becomes a centered
     * custom TextView in place of the default title.
     */
    public void setActionBarStyle(String title, boolean isShowBreak) {
        if (mToolBar == null) {
            mToolBar = (Toolbar) findViewById(R.id.toolBar);
            mToolBar.setTitleTextColor(Color.WHITE);
            setSupportActionBar(mToolBar);
        }
        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.action_bar_text, null);
        tv.setText(title);
        android.support.v7.app.ActionBar.LayoutParams lp = new android.support.v7.app.ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.gravity = Gravity.CENTER;
        getSupportActionBar().setCustomView(tv, lp);
        // Setting only DISPLAY_SHOW_CUSTOM clears the other display flags, including home-as-up,
        // which is turned back on below when isShowBreak is true.
        getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        if (isShowBreak) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back);
        }
    }

    /**
     * Same flow as setActionBarStyle, but with a white toolbar, dark title text and a different
     * back icon.
     */
    public void setWhiteActionBarStyle(String title, boolean isShowBreak) {
        if (mToolBar == null) {
            mToolBar = (Toolbar) findViewById(R.id.toolBar);
            mToolBar.setBackgroundColor(this.getResources().getColor(R.color.color_white));
            setSupportActionBar(mToolBar);
        }
        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.action_bar_text, null);
        tv.setTextColor(this.getResources().getColor(R.color.color_text_first));
        tv.setText(title);
        android.support.v7.app.ActionBar.LayoutParams lp = new android.support.v7.app.ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.gravity = Gravity.CENTER;
        getSupportActionBar().setCustomView(tv, lp);
        getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        if (isShowBreak) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_left);
        }
    }

    /**
     * The up arrow simply finishes this activity instead of navigating to a declared parent.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }

    protected abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    public void onStart() {
        super.onStart();
        mStateEnable = true;
    }

    @Override
    protected void onResume() {
        mStateEnable = true;
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        mStateEnable = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        mStateEnable = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
        System.gc();
    }

    /**
     * 隐藏系统键盘
     */
    protected void hideSoftInput() {
        // Needs a focused view. dispatchTouchEvent calls it only when the focused view is an
        // EditText.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * On ACTION_DOWN, a tap outside the focused EditText hides the keyboard and clears focus
     * before normal dispatch. Other actions go to the window's views first and fall back to
     * onTouchEvent only when none consumed them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput();
                v.clearFocus();
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断触摸点是否落在当前获得焦点的EditText之外
     *
     * @param v     触摸事件发生时焦点所在的View对象
     * @param event 触摸事件
     * @return 焦点在EditText上且触摸点在其范围之外时返回true
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean isHideInput = false;
        if (v != null && (v instanceof EditText)) {
            // Example: an EditText at window position (40,300), sized 200x60, spans x 40..240 and
            // y 300..360 with strict bounds. A touch at (100,330) keeps the keyboard; (100,400),
            // or the edge x=40, hides it.
            int[] leftTop = {0, 0};
            //获取 EditText 的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if ((event.getX() > left && event.getX() < right)
                    && (event.getY() > top && event.getY() < bottom)) {
                // 点击的是EditText本身，不隐藏键盘
                isHideInput = false;
            } else {
                isHideInput = true;
            }
        }
        return isHideInput;
    }

    /**
     * The showFragmentDialog overloads all use the tag "dialog" and skip finishing activities.
     * Unlike the progress dialog, they do not check mStateEnable.
     */
    public void showFragmentDialog(String title, String content, String positiveButton, DialogInterface.OnClickListener positiveListener) {
        if (!isFinishing()) {
            FragmentDialog fragmentDialog = FragmentDialog.newInstance(title, content, positiveButton, positiveListener);
            fragmentDialog.show(getFragmentManager(), "dialog");
        }
    }

    public void showFragmentDialog(boolean flag, String title, String content, String positiveButton, DialogInterface.OnClickListener positiveListener) {
        if (!isFinishing()) {
            FragmentDialog fragmentDialog = FragmentDialog.newInstance(title, content, positiveButton, positiveListener);
            // flag is passed to setCancel and decides whether the dialog can be cancelled.
            fragmentDialog.setCancel(flag);
            fragmentDialog.show(getFragmentManager(), "dialog");
        }
    }

    /**
     * Takes the negative button first, while the factory expects the positive pair first; the
     * arguments are reordered here.
     */
    public void showFragmentDialog(String title, String content, String negativeButton, DialogInterface.OnClickListener negativeListener, String positiveButton, DialogInterface.OnClickListener positiveListener) {
        if (!isFinishing()) {
            FragmentDialog fragmentDialog = FragmentDialog.newInstance(title, content, positiveButton, positiveListener, negativeButton, negativeListener);
            fragmentDialog.show(getFragmentManager(), "dialog");
        }
    }

    public void showProgressDialog(String title) {
        // Needs both a live activity and an unsaved state before committing the dialog
        // transaction.
        if (!isFinishing() && mStateEnable) {
            progressDialog = com.ellarel.wholesalemarket.dialog.FragmentProgressDialog.newInstance(title);
            progressDialog.show(getFragmentManager(), "progressDialog");
        }
    }

    public void showSingleChoiceDialog(String title, String[] content, int index, DialogInterface.OnClickListener onClickListener, String postive, DialogInterface.OnClickListener positiveListener) {
        if (!isFinishing()) {
            AlertDialog.Builder b = new AlertDialog.Builder(mContext);
            b.setTitle(title);
            // index is the preselected item. AlertDialog treats -1 as no item selected.
            b.setSingleChoiceItems(content, index, onClickListener);
            b.setPositiveButton(postive, positiveListener);
            b.show();
        }
    }

    public void cancelProgressDialog() {
        if (progressDialog != null && !isFinishing()) {
            // dismissAllowingStateLoss also works after state has been saved. The reference is not
            // cleared, so repeated calls target the same dialog.
            progressDialog.dismissAllowingStateLoss();
        }
    }
}
