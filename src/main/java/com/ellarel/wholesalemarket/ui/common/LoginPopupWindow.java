/*
 * Shows a full-screen login popup that offers phone-and-password login, WeChat login, and links to
 * registration and password recovery. The constructor sets up the window, injects loginPresenter
 * through Dagger, then finds the views and wires their listeners. Text watchers keep userPhone and
 * userPwd in step with the inputs, and the login button hands them, with the stored mainInfoTBID,
 * to the presenter. WeChat login goes through WechatAuthApi, which calls back onAuthSuccess. After
 * a login, setBindMsgAndIntent stores the user in UserSession, opens the screen chosen by
 * setIntentActivity or the bind screen, and closes the popup.
 */
package com.ellarel.wholesalemarket.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.ellarel.wholesalemarket.BaseApplication;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.dialog.FragmentProgressDialog;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ForgetPwdActivity;
import com.ellarel.wholesalemarket.ui.personal.information.RegisterActivity;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.Logger;
import com.ellarel.wholesalemarket.wxapi.WechatAuthApi;

import java.util.HashMap;

import javax.inject.Inject;

public class LoginPopupWindow extends PopupWindow implements View.OnClickListener, WechatAuthApi.OnAuthListener {
    public View mMenuView;
    /**
     * Read by LoginModule's constructor, so it is assigned before setupActivityComponent runs.
     */
    public AppComponent appComponent;
    /**
     * Filled by setupActivityComponent in the constructor and null before that call.
     */
    @Inject
    public LoginPresenter loginPresenter;
    /**
     * Most recent progress dialog: showProgressDialog replaces it, and cancelProgressDialog closes
     * only this one.
     */
    protected FragmentProgressDialog progressDialog;
    private Activity mContext;
    private ImageView iv_xx;
    private TextView tv_login_btn;
    private TextView tv_regist;
    private TextView tv_forget_pwd;
    private EditText et_phone;
    private EditText et_pwd;
    private CheckBox cb_eye;
    private ImageView iv_weixing;
    /**
     * Trimmed input texts kept by the text watchers. Both stay null until the user edits a field,
     * because the fields are cleared before the watchers are added.
     */
    private String userPhone;
    private String userPwd;
    private String mainInfoTBID;
    /**
     * Screen opened after a successful login; when it is null, login only stores the session and
     * closes.
     */
    private Class mIntentActivity;
    private View viewLine;
    private LinearLayout.LayoutParams linearParams;

    public LoginPopupWindow(Activity context) {
        super(context);
        this.mContext = context;
        appComponent = BaseApplication.get(context).getAppComponent();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.login_popup_window, null);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);

        this.setAnimationStyle(R.style.PopupwindowAnimation);

        // Injection needs appComponent already set, since LoginModule reads it. It comes before
        // initView and initEvent so loginPresenter exists before any click can use it.
        setupActivityComponent(appComponent);

        initView();

        initEvent();
    }

    /**
     * 获取状态栏高度
     */
    private int getZtlHight() {
        // Stays -1 when the platform has no status_bar_height dimension.
        int statusBarHeight1 = -1;
        // 获取status_bar_height资源的ID
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusBarHeight1 = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight1;
    }

    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        // "" when nothing is stored under myMainInfoTBID; it is passed to the login call as is.
        mainInfoTBID = ISharedPreferences.getInstance(mContext).getString("myMainInfoTBID", "");
        iv_xx = (ImageView) mMenuView.findViewById(R.id.iv_login_xx);
        iv_weixing = (ImageView) mMenuView.findViewById(R.id.iv_login_weixing);
        tv_login_btn = (TextView) mMenuView.findViewById(R.id.tv_login_btn);
        tv_regist = (TextView) mMenuView.findViewById(R.id.tv_login_register);
        tv_forget_pwd = (TextView) mMenuView.findViewById(R.id.tv_login_forget);
        et_phone = (EditText) mMenuView.findViewById(R.id.et_login_phone);
        et_pwd = (EditText) mMenuView.findViewById(R.id.et_login_psw);
        cb_eye = (CheckBox) mMenuView.findViewById(R.id.cb_login_eye);
        viewLine = mMenuView.findViewById(R.id.top_line);
        setViewHight();
        //每次开始输入值的时候都清空数据
        et_phone.setText("");
        et_pwd.setText("");
        iv_xx.setOnClickListener(this);
        iv_weixing.setOnClickListener(this);
        tv_login_btn.setOnClickListener(this);
        tv_regist.setOnClickListener(this);
        tv_forget_pwd.setOnClickListener(this);
    }

    private void setViewHight() {
        linearParams = (LinearLayout.LayoutParams) viewLine.getLayoutParams(); //取控件当前的布局参数
        // Build.VERSION.SDK is the API level as a string. On KitKat (19) or lower the top line is
        // as tall as the status bar; on later versions it collapses to 0. For example, an API 19
        // device with a 50 px status bar gets a 50 px line.
        if(Integer.parseInt(Build.VERSION.SDK) <= Build.VERSION_CODES.KITKAT) {
            linearParams.height = getZtlHight();// 控件的高设成状态栏高度
        }else{
            linearParams.height = 0;
        }
        viewLine.setLayoutParams(linearParams);
    }

    private void initEvent() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit, so userPhone holds the trimmed current text;
                // whitespace-only input becomes empty and fails the login check.
                userPhone = et_phone.getText().toString().trim();
            }
        });
        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                userPwd = et_pwd.getText().toString().trim();
            }
        });
        //密码是否可见事件
        cb_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows the password as plain text; unchecked restores the password
                // variation, which masks it.
                if (b) {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

    }

    /**
     * Each call creates and shows a new dialog on the activity's fragment manager under the tag
     * progressDialog.
     */
    public void showProgressDialog(String title) {
        progressDialog = FragmentProgressDialog.newInstance(title);
        progressDialog.show(mContext.getFragmentManager(), "progressDialog");
    }

    public void cancelProgressDialog() {
        // Does nothing if no dialog was ever shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void setDismiss() {
        this.dismiss();
    }

    //设置登陆后跳转页面
    public void setIntentActivity(Class mActivity) {
        mIntentActivity = mActivity;
    }


    /**
     * Stores userInfo in the session first, whatever the login way. For "phone" it opens
     * mIntentActivity if one is set. For "wechat" it opens mIntentActivity only when the mobile is
     * non-empty, and otherwise opens ForgetPwdActivity with type bind. Any other value only stores
     * the user and closes.
     */
    public void setBindMsgAndIntent(String loginWay, UserInfo userInfo) {
        UserSession.getInstance(mContext).setUserInfo(userInfo);
        if (loginWay.equals("phone")) {
            if (mIntentActivity != null) {
                Intent intent = new Intent(mContext, mIntentActivity);
                mContext.startActivity(intent);
            }
        } else if (loginWay.equals("wechat")) {
            Logger.e("微信登陆成功：",""+ UserSession.getInstance(mContext).isLogin());
            if (!userInfo.getMobile().equals("")) {
                if (mIntentActivity != null) {
                    Intent intent = new Intent(mContext, mIntentActivity);
                    mContext.startActivity(intent);
                }
            } else {
                mContext.startActivity(new Intent(mContext, ForgetPwdActivity.class).putExtra("type", "bind"));
            }
        }
        // The popup closes on every path, after any navigation has started.
        this.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_login_xx:
                this.dismiss();
                break;
            case R.id.tv_login_btn:
                // Phone is checked before password, so with both empty only the phone prompt
                // appears.
                if (userPhone != null && !userPhone.equals("")) {
                    if (userPwd != null && !userPwd.equals("")) {
                        this.loginPresenter.getMainInfoList(userPhone, userPwd, mainInfoTBID, mContext);
                    } else {
                        IToast.show(mContext, "请输入密码");
                    }
                } else {
                    IToast.show(mContext, "请输入注册的手机号");
                }
                break;
            case R.id.iv_login_weixing:
                // The WeChat client must be installed; otherwise a toast is shown and no auth
                // starts. The progress dialog shown after auth is closed in onAuthSuccess.
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                if (weChat.isClientValid()) {
                    WechatAuthApi weChatApi = new WechatAuthApi(this);
                    weChatApi.auth(Wechat.NAME);
                    showProgressDialog("正在登录");
                } else {
                    IToast.show(mContext, "没有安装微信");
                }
                break;
            case R.id.tv_login_register:
                mContext.startActivity(new Intent(mContext, RegisterActivity.class));
                this.dismiss();
                break;
            // Starts the same activity as the bind path in setBindMsgAndIntent but with type
            // forgetPwd instead of bind, then closes the popup.
            case R.id.tv_login_forget:
                mContext.startActivity(new Intent(mContext, ForgetPwdActivity.class).putExtra("type", "forgetPwd"));
                this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Closes the progress dialog on every callback, but only an isBind of "true" passes the WeChat
     * info map to the presenter; any other value ends the attempt with no message.
     */
    @Override
    public void onAuthSuccess(String isBind, HashMap<String, Object> Info) {
        cancelProgressDialog();
        if (isBind.equals("true")) {
            this.loginPresenter.WeiXinRegister(Info, mContext);
        }
    }

}
