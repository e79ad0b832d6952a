/*
 * Lets the user choose a password as the last step of phone registration or of binding a phone to
 * the account tied to userWeiXinUnionId. The "type" intent extra picks between the two. Phone,
 * code and type come from the launching intent, and mainInfoTBID comes from shared preferences.
 * The Next button checks the password and hands everything to SetPwdPresenter. setMsg takes the
 * resulting user record and then either starts SpecialistActivity for a result or, when binding,
 * sets result 9001 and opens NavigationActivity. A 9001 result coming back from SpecialistActivity
 * is passed on to this screen's caller. Leaving by back or by the home arrow asks for confirmation
 * first.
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

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.databinding.ActivitySetPwdBinding;
import com.ellarel.wholesalemarket.dialog.AlertDialog;
import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerSetPwdCompenent;
import com.ellarel.wholesalemarket.ui.personal.information.module.SetPwdModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SetPwdPresenter;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.MatcherUtils;

import javax.inject.Inject;

public class SetPwdActivity extends BaseActivity {
    @Inject
    public SetPwdPresenter setPwdPresenter;
    private ActivitySetPwdBinding activitySetPwdBinding;

    /**
     * Expected to be "register" or "bind". Any other value leaves the title and strMsg unset, and
     * Next then does nothing after its checks.
     */
    private String type;
    private String phone; //手机号
    private String phoneCode; //验证码
    private String mainInfoTBID;//系统TBID
    /**
     * Rewritten, trimmed, after every edit. It stays null until the field is first edited.
     */
    private String userPwd; //用户输入密码
    /**
     * The message in the leave-confirmation dialog, chosen by type in onCreate.
     */
    private String strMsg; //温馨提示
    /**
     * Stays null when the inherited userInfo is null. It is sent only in the bind request.
     */
    private String userWeiXinUnionId;//用户微信ID

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection fills setPwdPresenter, which the Next button calls later.
        DaggerSetPwdCompenent.builder()
                .appComponent(appComponent)
                .setPwdModule(new SetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySetPwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_pwd);
        type = getIntent().getStringExtra("type");
        phone = getIntent().getStringExtra("phone");
        phoneCode = getIntent().getStringExtra("code");
        // Empty string when the preference was never stored.
        mainInfoTBID = ISharedPreferences.getInstance(mContext).getString("myMainInfoTBID", "");
        if (userInfo != null) {
            userWeiXinUnionId = userInfo.getWeiXinUnionId();
        }
        if (type.equals("register")) {
            setActionBarStyle(getString(R.string.set_password), true);
            strMsg = getString(R.string.dialog_register);
        } else if (type.equals("bind")) {
            setActionBarStyle(getString(R.string.personal_bind_mobile2), true);
            strMsg = getString(R.string.dialog_bind);
        }
        initEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SpecialistActivity finishes with 9001 after its login succeeds. This screen then returns
        // the same code with its own intent and closes, so both screens leave together.
        if (resultCode == 9001) {
            setResult(9001, getIntent());
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so the item always counts as handled here.
        super.onOptionsItemSelected(item);
        // The home arrow opens the same confirm dialog as onBackPressed instead of closing at
        // once.
        if (item.getItemId() == android.R.id.home) {
            new AlertDialog(mContext).builder().setTitle("温馨提示").setMsg(strMsg).setPositiveButton("确认", new View.OnClickListener() {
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

    /**
     * Replaces the default back action: the screen closes only when the user confirms, and cancel
     * leaves it open.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog(mContext).builder().setTitle("温馨提示").setMsg(strMsg).setPositiveButton("确认", new View.OnClickListener() {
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

    private void initEvent() {
        activitySetPwdBinding.etSetPwdWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 获取input的用户输入数据
                userPwd = activitySetPwdBinding.etSetPwdWrite.getText().toString().trim();
            }
        });
        activitySetPwdBinding.cbSetPwdEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked shows the password as plain text. Unchecked restores the password
                // variation, which masks the characters.
                if (isChecked) {
                    activitySetPwdBinding.etSetPwdWrite.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    activitySetPwdBinding.etSetPwdWrite.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        activitySetPwdBinding.tvSetPwdNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or never-edited field stops here with a prompt.
                if (userPwd == null || userPwd.equals("")) {
                    IToast.show(mContext,"请输入密码");
                    return;
                }
                // The format rule is in MatcherUtils.isPassWordOK. A rejected password gets the
                // set_password_text string with "!" appended.
                if (!MatcherUtils.isPassWordOK(userPwd)) {
                    IToast.show(mContext, getString(R.string.set_password_text) + "!");
                    return;
                }
                // Phone and code come from the launching intent, not from the user. If either is
                // empty, the tap ends here with no message.
                if (phone == null || phone.equals("")) {
                    return;
                }
                if (userPwd == null || userPwd.equals("")) {
                    return;
                }
                if (phoneCode == null || phoneCode.equals("")) {
                    return;
                }
                // Register sends phone, password, code and mainInfoTBID. Bind also sends
                // userWeiXinUnionId.
                if (type.equals("register")) {
                    setPwdPresenter.getUserRegister(phone,userPwd,phoneCode,mainInfoTBID);
                }else if (type.equals("bind")) {
                    setPwdPresenter.getBoundPhoneNumber(phone, userWeiXinUnionId, userPwd, phoneCode, mainInfoTBID);
                }
            }
        });
    }

    /**
     * Takes the user record and the password. An empty user TBID or mobile number stops here with
     * no feedback.
     */
    public void setMsg(UserInfo userInfo,String userPwd) {
        String userTbId = userInfo.getUserTBID();
        String userPhone = userInfo.getMobile();
        if (userTbId == null || userTbId.equals("")) {
            return;
        }
        if (userPhone == null || userPhone.equals("")) {
            return;
        }
        // Request code 9001 pairs with onActivityResult above. SpecialistActivity gets the user
        // id, phone and password so it can log in when its step ends.
        if (type.equals("register")) {
            // 注册 判断有么有邀请码
            startActivityForResult(new Intent(this, SpecialistActivity.class).putExtra("type", "register")
                    .putExtra("userTbId", userTbId)
                    .putExtra("phone",userPhone)
                    .putExtra("userPwd",userPwd), 9001);
        } else if (type.equals("bind")) {
            //绑定手机号
            setResult(9001, getIntent());
            startActivity(new Intent(this, NavigationActivity.class));
        }
    }
}
