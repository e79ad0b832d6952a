/*
 * Collects an optional expert referral code, checks it through SpecialistPresenter and records it
 * for the user. With type "register" it follows SetPwdActivity: it carries the new user's phone
 * and password, shows a skip button, and ends by logging in. With "noregister" it works on the
 * inherited userInfo and closes once the code is saved. setMsg dispatches on resultType: "jiaoyan"
 * updates myPushTBID, "add" moves on to login or closes, and "login" stores the user in
 * UserSession and returns 9001.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.databinding.ActivitySpecialistBinding;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerSpecialistComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.SpecialistModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SpecialistPresenter;
import com.ellarel.wholesalemarket.utils.IToast;

import javax.inject.Inject;

/**
 * 专家推荐码
 */
public class SpecialistActivity extends BaseActivity {
    @Inject
    public SpecialistPresenter specialistPresenter;
    private ActivitySpecialistBinding activitySpecialistBinding;

    /**
     * Starts empty, and stays empty for "noregister" when userInfo is null. It is sent together
     * with the code in getUpdatePushID.
     */
    private String userTbId = "";//用户TBID
    private String mainInfoTBID;//系统TBID
    /**
     * The trimmed field text. It is null until the first edit.
     */
    private String specislistCode;//专家邀请码
    /**
     * "0" means no code has been verified. Editing the code or a failed check resets it to "0",
     * and otherwise only a positive value parsed in setMsg replaces it, so it always parses as an int.
     */
    private String myPushTBID = "0";//专家推送的ID

    private String type;//跳转类型
    /**
     * Set only for "register" and null otherwise. setLogin uses them whether or not they are set.
     */
    private String userPhone;//用户注册手机号
    private String userPwd;//用户注册密码

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSpecialistComponent.builder()
                .appComponent(appComponent)
                .specialistModule(new SpecialistModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySpecialistBinding = DataBindingUtil.setContentView(this, R.layout.activity_specialist);
        type = getIntent().getStringExtra("type");
        if (type.equals("register")) {
            userTbId = getIntent().getStringExtra("userTbId");
            userPhone = getIntent().getStringExtra("phone");
            userPwd = getIntent().getStringExtra("userPwd");
            setActionBarStyle(getString(R.string.sepcialist_titile), false);
            // The skip button appears only in the register flow.
            activitySpecialistBinding.tvSpeciallistJump.setVisibility(View.VISIBLE);
        } else if (type.equals("noregister")) {
            if (userInfo != null) {
                userTbId = userInfo.getUserTBID();
            }
            setActionBarStyle(getString(R.string.sepcialist_titile), true);
            activitySpecialistBinding.tvSpeciallistJump.setVisibility(View.GONE);
        }
        // Empty string when the preference was never stored. It is sent with every login request.
        mainInfoTBID = ISharedPreferences.getInstance(mContext).getString("myMainInfoTBID", "");
        initEvent();
    }

    private void initEvent() {
        activitySpecialistBinding.etSpeciallistNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 获取input的用户输入数据
                specislistCode = activitySpecialistBinding.etSpeciallistNumber.getText().toString().trim();
                // Because of this reset, OK requires a fresh check of whatever text is in the
                // field now.
                myPushTBID = "0";
            }
        });
        activitySpecialistBinding.tvSpeciallistJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping logs in right away with the carried phone and password and records no
                // code.
                setLogin(userPhone, userPwd);
            }
        });
        activitySpecialistBinding.tvSpeciallistJiaoyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or never-edited code is rejected before the presenter is called.
                if (specislistCode == null || specislistCode.equals("")) {
                    IToast.show(mContext, getString(R.string.sepcialist_pelease_text));
                    return;
                }
                specialistPresenter.getVerificationPushID(specislistCode);
            }
        });
        activitySpecialistBinding.tvSpeciallistOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only after a positive check of the unchanged text. For example, a check
                // returning "12" sets myPushTBID to "12"; 12 is greater than 0, so getUpdatePushID
                // gets userTbId and the code text, not the id.
                if (Integer.parseInt(myPushTBID) <= 0) {
                    IToast.show(mContext, getString(R.string.sepcialist_pelease_text2));
                    return;
                }
                specialistPresenter.getUpdatePushID(userTbId, specislistCode);
            }
        });
    }

    /**
     * Sends phone, password and the stored mainInfoTBID to the presenter. The "login" branch of
     * setMsg then stores the returned user.
     */
    public void setLogin(String userPhone,String userPwd){
        specialistPresenter.getMainInfoList(userPhone, userPwd, mainInfoTBID);
    }

    /**
     * Dispatches on resultType and ignores unknown types. strMsg is read only for "add", pushTBID
     * only for "jiaoyan", and userInfo only for "login".
     */
    public void setMsg(String resultType, String strMsg, String pushTBID, UserInfo userInfo) {
        if (resultType.equals("jiaoyan")) {
            //验证推送ID
            if (pushTBID == null || pushTBID.equals("")) {
                return;
            }
            // Zero marks a failed check, and a positive number is kept as the verified id. A
            // negative value matches neither branch and leaves myPushTBID as it was.
            if (Integer.parseInt(pushTBID) == 0) {
                IToast.show(mContext, "校验失败！");
                myPushTBID = "0";
            } else if (Integer.parseInt(pushTBID) > 0) {
                IToast.show(mContext, "校验成功！");
                myPushTBID = pushTBID;
            }
        } else if (resultType.equals("add")) {
            //添加推荐记录
            if (strMsg.equals("true")) {
                if (type.equals("register")) {
                    setLogin(userPhone,userPwd);
                } else if (type.equals("noregister")) {
                    finish();
                }
            }
        } else if (resultType.equals("login")) {
            // A null user does nothing. Otherwise the user becomes the session user, and result
            // 9001 makes SetPwdActivity close as well.
            if (userInfo != null){
                UserSession.getInstance(mContext).setUserInfo(userInfo);
                setResult(9001, getIntent());
                finish();
            }
        }
    }
}
