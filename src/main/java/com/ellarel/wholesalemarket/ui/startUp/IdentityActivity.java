/*
 * Lets a first-time user pick an identity or skip straight to NavigationActivity. Tapping the
 * selector asks the injected IdentityPresenter for the list, and setData opens an
 * IdentityPopupWindow with it. The popup's choice arrives through setOnBankListener, which stores
 * the chosen TBID and shows its name. The OK button goes on only once a name is displayed; it then
 * registers the choice with the device's Android ID and opens NavigationActivity.
 */
package com.ellarel.wholesalemarket.ui.startUp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.databinding.ActivityIdentityBinding;
import com.ellarel.wholesalemarket.model.startup.MainInfo;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.common.IdentityPopupWindow;
import com.ellarel.wholesalemarket.ui.startUp.component.DaggerIdentityComponent;
import com.ellarel.wholesalemarket.ui.startUp.module.IdentityModule;
import com.ellarel.wholesalemarket.ui.startUp.presenter.IdentityPresenter;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.MobileDevicesUtil;

import java.util.List;

import javax.inject.Inject;

public class IdentityActivity extends BaseActivity implements IdentityPopupWindow.identityPopListener{

    private ActivityIdentityBinding activityIdentityBinding;
    private IdentityPopupWindow identityPopupWindow;
    /**
     * TBID of the last identity chosen in the popup; null until setOnBankListener runs.
     */
    private String myMainInfoTBID;

    @Inject
    public IdentityPresenter identityPresenter;
    /**
     * Builds the screen's component from appComponent and an IdentityModule for this activity;
     * inject(this) fills identityPresenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerIdentityComponent.builder()
                .appComponent(appComponent)
                .identityModule(new IdentityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityIdentityBinding = DataBindingUtil.setContentView(this,R.layout.activity_identity);
        initView();
        initEvent();
    }

    private void initView() {

    }

    private void initEvent() {
        // Skip marks the first run as done and leaves without storing any identity.
        activityIdentityBinding.tvIdentitySkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext,NavigationActivity.class));
                ISharedPreferences.getInstance(IdentityActivity.this).putBoolean("isFirst",false);
                finish();
            }
        });
        activityIdentityBinding.llIdentitySelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                identityPresenter.getMainInfoList();
            }
        });

        activityIdentityBinding.tvGuideOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFirst and myMainInfoTBID are written before the check below, so they are
                // stored even when no identity is shown and only the toast appears.
                ISharedPreferences.getInstance(IdentityActivity.this).putBoolean("isFirst",false);
                ISharedPreferences.getInstance(IdentityActivity.this).putString("myMainInfoTBID",myMainInfoTBID);
                String text=activityIdentityBinding.tvGuideString.getText().toString().trim();
                // The displayed name, not the stored TBID, decides whether the screen moves on.
                if(text!=null && !text.equals("")){
                    // NavigationActivity opens right after addMainInfo is called, without waiting
                    // for its result.
                    identityPresenter.addMainInfo(myMainInfoTBID, MobileDevicesUtil.getAndroidId(mContext));
                    mContext.startActivity(new Intent(mContext,NavigationActivity.class));
                    finish();
                }else{
                    IToast.show(mContext,"请选择你的身份");
                }

            }
        });

    }

    public void setData(List<MainInfo> mainInfosList) {
        // Opens only when no popup is showing and the list has entries; a null or empty list does
        // nothing. The screen's root view serves as the anchor for showAtLocation.
        if ((identityPopupWindow== null || !identityPopupWindow.isShowing()) && mainInfosList !=null && mainInfosList.size()>0) {
            identityPopupWindow = new IdentityPopupWindow(this, mainInfosList,this);
            identityPopupWindow.showAtLocation(activityIdentityBinding.getRoot(), Gravity.CENTER, 0, 0);
        }



    }
    /**
     * Callback from the popup. The TBID is stored even when the name is null or empty, but then
     * the label is cleared, so the OK button will not move on.
     */
    @Override
    public void setOnBankListener(String identityName,String MainInfoTBID) {
        myMainInfoTBID=MainInfoTBID;
        if(identityName!=null && !identityName.equals("")){
            activityIdentityBinding.tvGuideString.setText(identityName);
        }
        else{
            activityIdentityBinding.tvGuideString.setText("");
        }
    }
}
