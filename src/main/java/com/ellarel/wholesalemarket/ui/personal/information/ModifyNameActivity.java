/*
 * Lets the signed-in user type a new nickname and sends it through the injected presenter. A text
 * watcher on the input field keeps two fields up to date on every edit: the trimmed text in
 * nickName and its length in nameLenth. The submit click reads only those two fields. It checks
 * for empty text first, then for a length outside 2 to 10, and shows a toast for the first
 * failure. It calls the presenter only when userInfo is present.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityModifyNameBinding;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerModifyNameComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.ModifyNameModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifyNamePresenter;
import com.ellarel.wholesalemarket.utils.IToast;

import javax.inject.Inject;

public class ModifyNameActivity extends BaseActivity {

    private ActivityModifyNameBinding activityModifyNameBinding;
    /**
     * Starts empty, so the click check treats a field the user never touched as missing input.
     */
    private String nickName = "";
    /**
     * Length of the field text with spaces trimmed, matching nickName. So "
     * ab  " counts as 2 for the length check.
     */
    private int nameLenth = 0;
    @Inject
    public ModifyNamePresenter modifyNamePresenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and a module wrapping this activity,
        // then fills modifyNamePresenter; the submit click relies on that field being set.
        DaggerModifyNameComponent.builder()
                .appComponent(appComponent)
                .modifyNameModule(new ModifyNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initEvent runs, because every listener is attached to its
        // views.
        activityModifyNameBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_name);
        setActionBarStyle(getString(R.string.personal_modify_name), true);
        initEvent();
    }

    private void initEvent() {
        activityModifyNameBinding.etModifyNameWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nameLenth = s.toString().trim().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed like nameLenth, so both fields describe the same text once an edit
                // finishes.
                nickName = activityModifyNameBinding.etModifyNameWrite.getText().toString().trim();
            }
        });
        activityModifyNameBinding.tvModifyNameNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty is checked before length, so "   " trims to "" and shows the enter-a-name
                // toast. "a" (length 1) and an 11-character name both fall through to the length
                // message.
                if (nickName == null || nickName.equals("")) {
                    IToast.show(mContext, "请输入新昵称");
                } else if (nameLenth < 2 || nameLenth > 10) {
                    IToast.show(mContext, "昵称" + getString(R.string.set_password_text2));
                } else if (userInfo != null) {
                    modifyNamePresenter.getUpdateNickName(userInfo.getUserTBID(), nickName);
                }
            }
        });
    }
}
