/*
 * Confirms a phone verification code for the four flows named by the type extra: register,
 * forgetPwd, modifyphone and bind. type picks the title and the leave-confirmation text. The typed
 * code is tracked in etPhoneCode and sent by the next button, with the user id for modifyphone and
 * to getVerificationCode otherwise. A "true" result through setMsg starts the flow's next screen
 * with request code 9001, and a 9001 result coming back is passed on and closes this screen, so
 * the chain closes together. A resend timer on tvCheckTime starts on open, restarts on tap and is
 * cancelled in onDestroy.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityCheckCodeBinding;
import com.ellarel.wholesalemarket.dialog.AlertDialog;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerCheckCodeCompenent;
import com.ellarel.wholesalemarket.ui.personal.information.module.CheckCodeModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.CheckCodePresenter;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.MatcherUtils;
import com.ellarel.wholesalemarket.utils.TimeCount;

import javax.inject.Inject;

public class CheckCodeActivity extends BaseActivity {

    private ActivityCheckCodeBinding activityCheckCodeBinding;
    private String type;
    private String phone;
    /**
     * Taken from the "code" extra and replaced by setNewCode with any non-empty value; the next
     * button sends etPhoneCode, not this.
     */
    private String phoneCode;
    /**
     * Leave-confirmation text; stays null if type is none of the four known values.
     */
    private String strMsg;
    /**
     * Trimmed contents of the code field, null until the user first types.
     */
    private String etPhoneCode;
    private TimeCount timeCount;

    @Inject
    public CheckCodePresenter checkCodePresenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCheckCodeCompenent.builder()
                .appComponent(appComponent)
                .checkCodeModule(new CheckCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCheckCodeBinding = DataBindingUtil.setContentView(this,R.layout.activity_check_code);
        type = getIntent().getStringExtra("type");
        phone = getIntent().getStringExtra("phone");
        phoneCode = getIntent().getStringExtra("code");
        // type must be present, since equals is called on it.
        if (type.equals("register")) {
            setActionBarStyle(getString(R.string.check_code_title1), true);
            strMsg = getString(R.string.dialog_register);
        } else if (type.equals("forgetPwd")) {
            setActionBarStyle(getString(R.string.login_forget_pwd), true);
            strMsg = getString(R.string.dialog_reset);
        } else if (type.equals("modifyphone")) {
            setActionBarStyle(getString(R.string.check_code_title2), true);
            strMsg = getString(R.string.dialog_modify);
        } else if (type.equals("bind")) {
            setActionBarStyle(getString(R.string.personal_bind_mobile2), true);
            strMsg = getString(R.string.dialog_bind);
        }
        initView();
        initEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child finishing with 9001, whatever the request code, makes this screen return 9001
        // with its own launch intent and close, so the caller sees the whole flow as done.
        if (resultCode==9001){
            setResult(9001,getIntent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it no longer updates tvCheckTime once the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Back asks for confirmation with strMsg; only the positive button finishes, and the negative
     * button's handler does nothing.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog(mContext).builder().setTitle("温馨提示").setMsg(strMsg)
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The toolbar home button gets the same confirmation as Back; returning true marks every
        // item as handled.
        if (item.getItemId() == android.R.id.home) {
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
        return true;
    }

    private void initView() {
        // The timer for tvCheckTime is built with 60000 and 500 and started at once; the phone is
        // shown through MatcherUtils.setPhoneformat.
        timeCount = new TimeCount(activityCheckCodeBinding.tvCheckTime, 60000, 500);
        activityCheckCodeBinding.tvCheckPhone.setText(MatcherUtils.setPhoneformat(phone));
        timeCount.start();
    }

    private void initEvent() {
        activityCheckCodeBinding.etCheckCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etPhoneCode = activityCheckCodeBinding.etCheckCode.getText().toString().trim();
            }
        });
        // Resend restarts the timer and asks the presenter for a new code for the same phone.
        activityCheckCodeBinding.tvCheckTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeCount.start();
                checkCodePresenter.getAddSign(phone);
            }
        });
        activityCheckCodeBinding.tvCheckNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or never-edited field shows a toast instead of a request; for
                // modifyphone nothing is sent when userInfo is null.
                if (etPhoneCode != null && !etPhoneCode.equals("")) {
                    if (type.equals("modifyphone")) {//修改手机号码
                        if (userInfo != null)
                            checkCodePresenter.getUpdateUserMobile(userInfo.getUserTBID(), phone, etPhoneCode);
                    } else {//注册和忘记密码和绑定手机号码
                        checkCodePresenter.getVerificationCode(phone, etPhoneCode);
                    }
                } else {
                    IToast.show(mContext, "请输入验证码");
                }
            }
        });
    }

    /**
     * Keeps the previous code when given null or an empty string.
     */
    public void setNewCode(String myCode) {
        if (myCode != null && !myCode.equals("")) phoneCode = myCode;
    }

    /**
     * Only "true" advances. register and bind both go to SetPwdActivity and forgetPwd to
     * ModifyPwdActivity, each with the phone and the entered code; modifyphone goes to
     * ModifySuccessActivity with only the type. All use 9001, so onActivityResult can close this
     * screen when the child does.
     */
    public void setMsg(String result) {
        if (result.equals("true")) {
            if (type.equals("register")) {
                startActivityForResult(new Intent(this, SetPwdActivity.class)
                        .putExtra("type", type)
                        .putExtra("phone", phone)
                        .putExtra("code", etPhoneCode),9001);
            } else if (type.equals("forgetPwd")) {
                startActivityForResult(new Intent(this, ModifyPwdActivity.class)
                        .putExtra("type", type)
                        .putExtra("phone", phone)
                        .putExtra("code", etPhoneCode),9001);
            } else if (type.equals("modifyphone")) {
                startActivityForResult(new Intent(this, ModifySuccessActivity.class)
                        .putExtra("type",type),9001);
            } else if (type.equals("bind")) {
                startActivityForResult(new Intent(this, SetPwdActivity.class)
                        .putExtra("type", type)
                        .putExtra("phone", phone)
                        .putExtra("code", etPhoneCode),9001);
            }
        }
    }
}
