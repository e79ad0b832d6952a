/*
 * Phone-number entry screen for one of three flows chosen by the "type" intent extra: "bind",
 * "modifyphone" or "forgetPwd". onCreate picks the title, the input hint and the
 * leave-confirmation text for that flow. A TextWatcher keeps userPhone in step with the input, and
 * the submit click checks the number before calling the injected presenter. A non-empty value
 * passed to setMsg opens CheckCodeActivity for result, and a 9001 result from it is handed up to
 * this screen's caller before this screen closes. Leaving by the back key or the home button asks
 * for confirmation in every flow except "modifyphone".
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityForgetPwdBinding;
import com.ellarel.wholesalemarket.dialog.AlertDialog;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerForgetPwdComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.ForgetPwdModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ForgetPwdPresenter;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.MatcherUtils;

import javax.inject.Inject;

/**
 * @des 忘记密码界面
 */
public class ForgetPwdActivity extends BaseActivity {

    /**
     * Filled in by the Dagger component built in setupActivityComponent, and null until that runs.
     */
    @Inject
    public ForgetPwdPresenter forgetPwdPresenter;
    private ActivityForgetPwdBinding activityForgetPwdBinding;
    /**
     * Trimmed text of the phone input, refreshed after every edit; it is null until the user first
     * types, and the submit handler treats that like an empty entry.
     */
    private String userPhone;
    private SpannableString strHint;
    /**
     * Compared against the literal strings bind, modifyphone and forgetPwd in every branch below,
     * so its value fixes the whole behaviour of the screen.
     */
    private String type;//类型
    /**
     * Set only for bind and forgetPwd; modifyphone never shows the leave dialog, so it needs no
     * message.
     */
    private String strMsg;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Hands this activity to ForgetPwdModule, then injects forgetPwdPresenter into it.
        DaggerForgetPwdComponent.builder()
                .appComponent(appComponent)
                .forgetPwdModule(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityForgetPwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd);
        type = getIntent().getStringExtra("type");
        // Each branch chooses the title, hint and exit text; a type matching none of them leaves
        // strHint and strMsg null.
        if (type.equals("bind")) {
            setActionBarStyle(getString(R.string.personal_bind_mobile), true);
            strHint = new SpannableString(getResources().getString(R.string.login_register_write_phone2));
            strMsg = getString(R.string.dialog_register);
        } else if (type.equals("modifyphone")) {
            strHint = new SpannableString(getResources().getString(R.string.login_register_write_phone3));
            setActionBarStyle(getString(R.string.check_code_title2), true);
        } else if (type.equals("forgetPwd")) {
            setActionBarStyle(getString(R.string.login_forget_pwd), true);
            strHint = new SpannableString(getResources().getString(R.string.login_register_write_phone3));
            strMsg = getString(R.string.dialog_reset);
        }

        activityForgetPwdBinding.etForgetPwd.setHint(strHint);

        initEvent();
    }

    /**
     * 接收返回值
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        回传的值在data中
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001 is also the request code used in setMsg; when CheckCodeActivity returns it, the
        // same code and this screen's own intent go back to its caller, so the whole chain of
        // screens closes.
        if (resultCode == 9001) {
            setResult(9001, getIntent());
            this.finish();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            // modifyphone leaves at once; other flows finish only from the dialog's positive
            // button, and the negative button's handler does nothing itself.
            if (type.equals("modifyphone")) {
                finish();
            } else {
                new AlertDialog(mContext).builder()
                        .setTitle("温馨提示")
                        .setMsg(strMsg)
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        }
        // Reports every item as handled, whether or not it was the home button.
        return true;
    }

    /**
     * 物理返回键
     */
    @Override
    public void onBackPressed() {
        // Same exit rule as the home button in onOptionsItemSelected.
        if (type.equals("modifyphone")) {
            this.finish();
        } else {
            new AlertDialog(mContext).builder()
                    .setTitle("温馨提示")
                    .setMsg(strMsg)
                    .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        }
    }

    private void initEvent() {

        activityForgetPwdBinding.etForgetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than s and strips surrounding spaces, so a number
                // typed with a trailing space still validates.
                userPhone = activityForgetPwdBinding.etForgetPwd.getText().toString().trim();
            }
        });

        activityForgetPwdBinding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A never-typed (null) or blank entry falls to the else branch, which shows a
                // prompt worded for the current flow.
                if (userPhone != null && !userPhone.equals("")) {
                    // Entries shorter than 11 characters are rejected before the pattern check;
                    // for example, a 10-digit entry shows the "enter a correct phone number" toast
                    // and never reaches the presenter.
                    if (userPhone.length() < 11 || !MatcherUtils.isMobileNO(userPhone)) {
                        IToast.show(mContext, "请填写正确的手机号");
                    } else if (type.equals("bind")) {
                        // Binding and password reset call different presenter methods, and each
                        // gets the trimmed number.
                        forgetPwdPresenter.getAddSignBound(userPhone);
                    } else if (type.equals("modifyphone")) {
                        //修改手机号
                    } else if (type.equals("forgetPwd")) {
                        forgetPwdPresenter.getAddSign(userPhone);
                    }
                } else {
                    if (type.equals("bind")) {
                        IToast.show(mContext, "请输入手机号");
                    } else if (type.equals("modifyphone")) {
                        IToast.show(mContext, "请输入已注册的手机号");
                    } else if (type.equals("forgetPwd")) {
                        IToast.show(mContext, "请输入已注册的手机号");
                    }
                }
            }
        });

    }

    /**
     * Only a non-null, non-empty phoneCode moves on, and phoneCode itself is not forwarded;
     * CheckCodeActivity receives the flow type and userPhone, and request code 9001 lets
     * onActivityResult close this screen afterwards.
     */
    public void setMsg(String phoneCode) {
        if (phoneCode != null && !phoneCode.equals("")) {
            startActivityForResult(new Intent(this, CheckCodeActivity.class).putExtra("type", type).putExtra("phone", userPhone), 9001);
        }
    }
}
