/*
 * Shows the confirmation screen after a password reset, a password change or a phone change,
 * chosen by the "type" extra. onCreate sets the title and message for that flow. Both the back key
 * and the button set result 9001 on the launching intent and finish. Only the modifyPwd flow adds
 * the typeModify extra, which ModifyPwdActivity forwards to its own caller.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityModifySuccessBinding;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerModifySuccessComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.ModifySuccessModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifySuccessPresenter;

import javax.inject.Inject;

public class ModifySuccessActivity extends BaseActivity {

    private ActivityModifySuccessBinding activityModifySuccessBinding;
    @Inject
    public ModifySuccessPresenter modifySuccessPresenter;
    /**
     * Must be present in the intent, since every branch calls equals on it. An unrecognized value
     * keeps the layout defaults and finishes with no result set.
     */
    private String type;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerModifySuccessComponent.builder()
                .appComponent(appComponent)
                .modifySuccessModule(new ModifySuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityModifySuccessBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_success);
        type = getIntent().getStringExtra("type");
        if (type.equals("forgetPwd")) {
            setActionBarStyle(getString(R.string.login_forget_pwd), true);
            activityModifySuccessBinding.tvSuccessTxt.setText(getString(R.string.succss_forget_txt));
        } else if (type.equals("modifyPwd")) {
            setActionBarStyle(getString(R.string.personal_modify_password), true);
            // Both password flows show the same message text; only the title differs.
            activityModifySuccessBinding.tvSuccessTxt.setText(getString(R.string.succss_forget_txt));
        } else if (type.equals("modifyphone")) {
            setActionBarStyle(getString(R.string.check_code_title2), true);
            activityModifySuccessBinding.tvSuccessTxt.setText(getString(R.string.succss_forget_txt2));
            // With the button hidden in the phone flow, the back key is the only way out.
            activityModifySuccessBinding.tvSuccessBtn.setVisibility(View.GONE);
        }
        initEvent();
    }

    /**
     * super.onBackPressed is not called; finish runs after the result is chosen, so the caller
     * sees 9001.
     */
    @Override
    public void onBackPressed() {
        if (type.equals("forgetPwd")) {
            setResult(9001, getIntent());
        } else if (type.equals("modifyPwd")) {
            // The extra is added to this activity's own launch intent, which is then returned as
            // the result data.
            setResult(9001, getIntent().putExtra("typeModify", "typeModify"));
        } else if (type.equals("modifyphone")) {
            setResult(9001, getIntent());
        }
        finish();
    }

    private void initEvent() {
        activityModifySuccessBinding.tvSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result rules as onBackPressed, so both exits report identically.
                if (type.equals("forgetPwd")) {
                    setResult(9001, getIntent());
                } else if (type.equals("modifyPwd")) {
                    setResult(9001, getIntent().putExtra("typeModify", "typeModify"));
                } else if (type.equals("modifyphone")) {
                    setResult(9001, getIntent());
                }
                finish();
            }
        });
    }
}
