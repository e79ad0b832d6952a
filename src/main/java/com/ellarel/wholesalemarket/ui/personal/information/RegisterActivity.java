/*
 * Registration starts here by collecting a phone number. A text watcher keeps userPhone trimmed,
 * and Next checks it for emptiness and format through MatcherUtils before asking the presenter for
 * a code. The presenter answers through setMsg, which opens CheckCodeActivity for a result; a
 * result of 9001 is passed up and this screen closes too. Both the back key and the action bar's
 * home item lead to a confirm dialog before leaving. setupActivityComponent fills
 * registerPresenter through DaggerRegisterComponent.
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
import com.ellarel.wholesalemarket.databinding.ActivityRegisterBinding;
import com.ellarel.wholesalemarket.dialog.AlertDialog;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerRegisterComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.RegisterModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.RegisterPresenter;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.MatcherUtils;

import javax.inject.Inject;

/**
 * @des 注册界面
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Filled by inject in setupActivityComponent and used only when Next passes both checks.
     */
    @Inject
    public RegisterPresenter registerPresenter;
    private ActivityRegisterBinding activityRegisterBinding;
    /**
     * Stays null until the first edit, which is why Next checks for null before anything else.
     */
    private String userPhone;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // RegisterModule is given this activity, and the built component then fills
        // registerPresenter.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for initEvent, whose listeners reach the views through it, so this must run
        // before initEvent.
        activityRegisterBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        setActionBarStyle(getString(R.string.check_code_title1), true);
        initEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001: the registration chain finished, so this screen closes too.
        if (resultCode == 9001) {
            // Sends 9001 on with the intent that opened this screen, so its own caller can close
            // as well.
            setResult(9001, getIntent());
            this.finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true, so every menu item counts as handled; home goes through the same
        // confirm dialog as the back key.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * 物理返回键
     */
    @Override
    public void onBackPressed() {
        // Only the positive button finishes; the negative listener does nothing, so cancelling
        // keeps the screen and its input.
        new AlertDialog(mContext).builder()
                .setTitle("温馨提示")
                .setMsg(getString(R.string.dialog_register))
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

    private void initEvent() {
        activityRegisterBinding.etRegisterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Read from the field rather than from s and trimmed, so " 13800000000 " is kept
                // without its spaces.
                userPhone = activityRegisterBinding.etRegisterPhone.getText().toString().trim();
            }
        });

        activityRegisterBinding.tvRegisterNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After trimming, input of only spaces gives "" and lands in this first branch.
                if (userPhone == null || userPhone.equals("")) {
                    IToast.show(mContext, "请输入手机号");
                } else if (!MatcherUtils.isMobileNO(userPhone)) {
                    IToast.show(mContext, "请填写正确的手机号");
                } else {
                    // The reply comes back through setMsg, which uses userPhone as it stands at
                    // that moment.
                    registerPresenter.getRegisterAddSign(userPhone);
                }
            }
        });

        // 注册协议
        activityRegisterBinding.tvRegisterProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain start with no result expected, so the protocol page never closes this
                // screen.
                startActivity(new Intent(mContext, ProtocolActivity.class));
            }
        });
    }

    /**
     * Opens the code check when the code request answered with a non-empty reply.
     */
    public void setMsg(String code) {
        if (code != null && !code.equals("")) {
            // onActivityResult tests only the result code, so any child screen that returns 9001
            // closes this one as well.
            startActivityForResult(new Intent(this, CheckCodeActivity.class).putExtra("type", "register").putExtra("phone", userPhone), 9001);
        }
    }
}
