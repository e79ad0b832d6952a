/*
 * Runs the settings screen: it shows the cached-data size with a clear action, links to the
 * about-us and help pages, a customer-service popup, and a logout button shown only while
 * UserSession reports a login. initView asks the injected SetPresenter for customer-service data,
 * and setListCustomService keeps that data for the contact popup. All five clickable rows route
 * through the one onClick switch on the view id.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivitySetBinding;
import com.ellarel.wholesalemarket.dialog.AlertDialog;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.model.home.ResCustomerService;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.common.ServicePopupWindow;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerSetComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.SetModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SetPresenter;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.view.DataCleanManager;

import javax.inject.Inject;

/**
 * 设置界面
 */
public class SetActivity extends BaseActivity implements View.OnClickListener{
    @Inject
    public SetPresenter setPresenter;
    private ActivitySetBinding activitySetBinding;

    /**
     * The string "0MB" marks an empty cache for the click guard. It is set when the measured size
     * reads "0.00MB" and again after a clear.
     */
    private String totalCacheSize;//缓存
    /**
     * Null until setListCustomService runs, so a contact tap before then passes null to
     * ServicePopupWindow.
     */
    private ResCustomerService resCustomerService;

    /**
     * Builds the component from the app component and a SetModule bound to this activity, then
     * injects setPresenter. initView calls setPresenter, so injection has to finish before
     * onCreate reaches initView.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSetComponent.builder()
                .appComponent(appComponent)
                .setModule(new SetModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView, which reads every row from it.
        activitySetBinding = DataBindingUtil.setContentView(this, R.layout.activity_set);
        setActionBarStyle(getString(R.string.set_title),true);
        initView();
    }

    private void initView() {
        //设置点击事件
        activitySetBinding.llSetClear.setOnClickListener(this);
        activitySetBinding.llSetAboutus.setOnClickListener(this);
        activitySetBinding.llSetHelp.setOnClickListener(this);
        activitySetBinding.llSetContact.setOnClickListener(this);
        activitySetBinding.tvSetExit.setOnClickListener(this);

        // The reply isn't needed until the contact row is tapped, so the request is sent as soon
        // as the screen opens.
        setPresenter.getListCustomService();

        // 获取总缓存大小,并设置数值
        try {
            // If measuring throws, the error is only printed. totalCacheSize stays null and the
            // label keeps its layout text, so a clear tap then skips the "0MB" guard and opens the
            // confirm dialog.
            totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            // Normalising the zero reading means one string, "0MB", stands for an empty cache in
            // both the label and the guard in onClick.
            if("0.00MB".equals(totalCacheSize)){
                totalCacheSize = "0MB";
            }
            activitySetBinding.tvSetClear.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The login state is read once here, so the logout button is not hidden again while this
        // screen stays open.
        if (UserSession.getInstance(mContext).isLogin()) {
            activitySetBinding.tvSetExit.setVisibility(View.VISIBLE);
        } else {
            activitySetBinding.tvSetExit.setVisibility(View.GONE);
        }
    }

    public void setListCustomService(ResCustomerService customService){
        resCustomerService = customService;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_set_clear:
                // 清除缓存
                if("0MB".equals(totalCacheSize)){
                    IToast.show(mContext, "没有可清理的缓存，请勿重复操作！"); return;
                }
                new AlertDialog(this).builder().setTitle("是否清理缓存？").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toast reads totalCacheSize before it is reset, so it reports the
                        // amount just cleared. The label then becomes "0MB" without re-measuring,
                        // so a second tap hits the guard above.
                        DataCleanManager.cleanInternalCache(SetActivity.this);
                        IToast.show(mContext, "已清理" + totalCacheSize + "缓存！");
                        totalCacheSize = "0MB";
                        activitySetBinding.tvSetClear.setText(totalCacheSize);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
            case R.id.ll_set_aboutus:
                // 关于我们
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.ll_set_help:
                // 帮助中心
                startActivity(new Intent(this, HelpCenterActivity.class));
                break;
            case R.id.ll_set_contact:
                // 联系客服
                ServicePopupWindow servicePopupWindow = new ServicePopupWindow(this,resCustomerService);
                // Dims the whole window to half opacity while the popup is open. The dismiss
                // listener below sets it back to 1f.
                backgroundAlpha(0.5f);
                // The popup is centred over the root layout with no offset.
                servicePopupWindow.showAtLocation((View) findViewById(R.id.ll_set_root), Gravity.CENTER, 0, 0);
                //监听窗口的关闭事件
                servicePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                break;
            case R.id.tv_set_exit:
                // 退出登陆
                showFragmentDialog("退出账号", "确定退出当前账号？",
                        "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Confirming clears only the session's login flag and closes
                                // settings. The cancel button just dismisses the dialog.
                                UserSession.getInstance(mContext).setIsLogin(false);
                                finish();
                            }
                        });
                break;

        }
    }

    //设置添加屏幕的背景透明度
    public  void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; 
        getWindow().setAttributes(lp);
    }
}
