/*
 * Runs two password flows, selected by the "type" intent extra. "forgetPwd" resets the password
 * using the phone number and verification code passed in. "modifyPwd" changes it using the old
 * password. Text watchers copy each trimmed field into a field of this class, and the next-button
 * click validates those values and calls the matching presenter method. The presenter reports back
 * through setMsg; "true" opens ModifySuccessActivity with request code 9001. onActivityResult then
 * passes result 9001, and typeModify when present, on to this activity's caller and finishes.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityModifyPwdBinding;
import com.ellarel.wholesalemarket.dialog.AlertDialog;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerModifyPwdComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.ModifyPwdModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifyPwdPresenter;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.MatcherUtils;

import javax.inject.Inject;

public class ModifyPwdActivity extends BaseActivity {

    private ActivityModifyPwdBinding activityModifyPwdBinding;
    @Inject
    public ModifyPwdPresenter modifyPwdPresenter;
    /**
     * Must be present in the launching intent, because onCreate, back handling and the click
     * handler call equals on it directly.
     */
    private String type;
    /**
     * Set only when userInfo exists at creation, and sent only in the modifyPwd flow.
     */
    private String userId;
    /**
     * These three stay null until the user first edits the matching field; the checks treat null
     * and "" alike.
     */
    private String userPwdOld;
    private String userPwdOne;
    private String userPwdTwo;
    /**
     * Phone and code come from the intent and are used only by the forgetPwd request.
     */
    private String phone;
    private String phoneCode;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyPwdComponent.builder()
                .appComponent(appComponent)
                .modifyPwdModule(new ModifyPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityModifyPwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pwd);
        type = getIntent().getStringExtra("type");
        phone = getIntent().getStringExtra("phone");
        phoneCode = getIntent().getStringExtra("code");
        if (userInfo != null) {
            userId = userInfo.getUserTBID();
        }
        // The cast requires the row to sit in a LinearLayout. The params are edited in place and
        // reassigned further down so the new margin is applied.
        LinearLayout.LayoutParams modifyPwdNew = (LinearLayout.LayoutParams) activityModifyPwdBinding.llModifyPwdNew.getLayoutParams();
        // forgetPwd hides the old-password row and uses a 5dp top margin. modifyPwd shows the row
        // with a 1dp margin. Any other type keeps the layout's own title and row visibility, with
        // a 5dp margin.
        if (type.equals("forgetPwd")) {
            activityModifyPwdBinding.llModifyPwdOld.setVisibility(View.GONE);
            modifyPwdNew.setMargins(0, MatcherUtils.dp2px(mContext, 5), 0, 0);
            setActionBarStyle(getString(R.string.login_forget_pwd), true);
        } else if (type.equals("modifyPwd")) {
            activityModifyPwdBinding.llModifyPwdOld.setVisibility(View.VISIBLE);
            modifyPwdNew.setMargins(0, MatcherUtils.dp2px(mContext, 1), 0, 0);
            setActionBarStyle(getString(R.string.personal_modify_password), true);
        } else {
            modifyPwdNew.setMargins(0, MatcherUtils.dp2px(mContext, 5), 0, 0);
        }
        activityModifyPwdBinding.llModifyPwdNew.setLayoutParams(modifyPwdNew);
        initEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001 is the result code ModifySuccessActivity sets. Any other result code is ignored and
        // this screen stays open.
        if (resultCode == 9001) {
            if (data != null) {
                String typeModify = data.getStringExtra("typeModify");
                // ModifySuccessActivity adds typeModify only in the modifyPwd flow. For example,
                // returning from a successful change sends typeModify="typeModify" back on this
                // activity's own intent.
                if (typeModify != null && !typeModify.equals("")) {
                    setResult(9001, getIntent().putExtra("typeModify", typeModify));
                    finish();
                } else {
                    setResult(9001, getIntent());
                    finish();
                }
            } else {
                setResult(9001, getIntent());
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The return value of super is ignored, and every item counts as handled because true is
        // always returned.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            // In the reset flow, leaving asks for confirmation; the negative button takes no
            // action here, so the screen stays open.
            if (type.equals("forgetPwd")) {
                new AlertDialog(mContext).builder()
                        .setTitle("温馨提示")
                        .setMsg(getString(R.string.dialog_reset))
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
            } else {
                finish();
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so in the reset flow the activity closes only through
        // the dialog's positive button.
        if (type.equals("forgetPwd")) {
            new AlertDialog(mContext).builder()
                    .setTitle("温馨提示")
                    .setMsg(getString(R.string.dialog_reset))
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
        } else {
            finish();
        }
    }

    private void initEvent() {
        activityModifyPwdBinding.etModifyPwdOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so "  ab " is stored as "ab"; the same holds for both new-password
                // fields.
                userPwdOld = activityModifyPwdBinding.etModifyPwdOld.getText().toString().trim();
            }
        });
        activityModifyPwdBinding.etModifyPwdNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                userPwdOne = activityModifyPwdBinding.etModifyPwdNew.getText().toString().trim();
            }
        });
        activityModifyPwdBinding.etModifyPwdNew2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                userPwdTwo = activityModifyPwdBinding.etModifyPwdNew2.getText().toString().trim();
            }
        });
        // Clicking the row toggles the checkbox. setChecked fires the change listener below, which
        // switches the fields' input types, and setSelected keeps the selected state in step with
        // the checked state.
        activityModifyPwdBinding.llModifyPwdCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activityModifyPwdBinding.cbModifyPwdCb.isChecked()) {
                    activityModifyPwdBinding.cbModifyPwdCb.setChecked(false);
                    activityModifyPwdBinding.cbModifyPwdCb.setSelected(false);
                } else {
                    activityModifyPwdBinding.cbModifyPwdCb.setChecked(true);
                    activityModifyPwdBinding.cbModifyPwdCb.setSelected(true);
                }
            }
        });

        activityModifyPwdBinding.cbModifyPwdCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked sets the password variation and unchecked sets plain text, applied to
                // all three fields together.
                if (isChecked) {
                    activityModifyPwdBinding.etModifyPwdOld.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activityModifyPwdBinding.etModifyPwdNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activityModifyPwdBinding.etModifyPwdNew2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    activityModifyPwdBinding.etModifyPwdOld.setInputType(InputType.TYPE_CLASS_TEXT);
                    activityModifyPwdBinding.etModifyPwdNew.setInputType(InputType.TYPE_CLASS_TEXT);
                    activityModifyPwdBinding.etModifyPwdNew2.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        activityModifyPwdBinding.tvModifyPwdNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old password is required only in the modifyPwd flow. The checks run in order
                // (old, new, confirm), and only the first missing value is reported.
                if (type.equals("modifyPwd") && (userPwdOld == null || userPwdOld.equals(""))) {
                    IToast.show(mContext, "请输入原密码");
                } else if (userPwdOne == null || userPwdOne.equals("")) {
                    IToast.show(mContext, "请输入新密码");
                } else if (userPwdTwo == null || userPwdTwo.equals("")) {
                    IToast.show(mContext, "请确认新密码");
                } else {
                    if (!userPwdOne.equals(userPwdTwo)) {
                        // A mismatch is shown as an error on the confirm field rather than as a
                        // toast.
                        activityModifyPwdBinding.etModifyPwdNew2.setError("两次输入的密码不同，请重新输入");
                    } else if (!MatcherUtils.isPassWordOK(userPwdOne) && !MatcherUtils.isPassWordOK(userPwdTwo)) {
                        IToast.show(mContext, getString(R.string.set_password_text) + "!");
                    } else {
                        if (type.equals("forgetPwd")) {
                            // If the intent lacked phone or code, the click sends nothing. The
                            // confirm value is sent as the new password.
                            if (phone != null && !phone.equals("") && userPwdTwo != null && !userPwdTwo.equals("") && phoneCode != null && !phoneCode.equals("")) {
                                modifyPwdPresenter.getUpdUserPwdInfo(phone, userPwdTwo, phoneCode);
                            }
                        } else if (type.equals("modifyPwd")) {
                            if (userPwdTwo != null && !userPwdTwo.equals("")) {
                                // userId is null here if userInfo was absent when the activity was
                                // created.
                                modifyPwdPresenter.getUpdateUserPassword(userId, userPwdTwo, userPwdOld);
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Receives the presenter's result string, which must not be null. Only the exact string "true"
     * opens the success screen, and request code 9001 ties that screen back to onActivityResult.
     */
    public void setMsg(String result) {
        if (result.equals("true")) {
            startActivityForResult(new Intent(this, ModifySuccessActivity.class)
                    .putExtra("type", type), 9001);
        }
    }
}
