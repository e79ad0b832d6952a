/*
 * Shows the marketing specialist linked to the current user, or an empty state with a button that
 * opens SpecialistActivity. Each onResume asks the presenter for the user's profile.
 * setUserInformatino reads the profile's push ID and either shows the empty state or requests the
 * specialist's details, which arrive in setPushInfo. The no-message text, the details panel and
 * the button are toggled together, so the screen shows either the empty state (message and button)
 * or the details panel.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityMarketingSpecialistBinding;
import com.ellarel.wholesalemarket.model.personal.information.PushInfo;
import com.ellarel.wholesalemarket.model.personal.information.UserInformation;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerMarketingSpecialistComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.MarketingSpecialistModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.MarketingSpecialistPresenter;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import javax.inject.Inject;

/**
 * @class name：com.ellarel.wholesalemarket.ui.personal.information
 */

public class MarketingSpecialistActivity extends BaseActivity {

    /**
     * Assigned through MarketingSpecialistActivity_MembersInjector, which writes the field
     * directly.
     */
    @Inject
    public MarketingSpecialistPresenter marketingSpecialistPresenter;

    private ActivityMarketingSpecialistBinding activityMarketingSpecialistBinding;
    private String userTBID,userPushId;



    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMarketingSpecialistComponent.builder()
                .appComponent(appComponent)
                .marketingSpecialistModule(new MarketingSpecialistModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMarketingSpecialistBinding = DataBindingUtil.setContentView(this,R.layout.activity_marketing_specialist);
        setActionBarStyle(getString(R.string.sepcialist_titile),true);
        initEvent();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the profile every time the screen comes back into view. This is skipped when
        // the inherited userInfo is null.
        if (userInfo != null){
            marketingSpecialistPresenter.getGetUserInfoByID(userInfo.getUserTBID());
        }
    }

    private void initEvent() {
        activityMarketingSpecialistBinding.tvMarketingSpcialistGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the type extra noregister to SpecialistActivity.
                startActivity(new Intent(MarketingSpecialistActivity.this,SpecialistActivity.class).putExtra("type","noregister"));
            }
        });
    }
    public void setUserInformatino(UserInformation userInformation){
        if (userInformation != null && !userInformation.equals("")){

            userTBID = userInformation.getUserTBID();
            userPushId = userInformation.getPushID();

            if (userPushId != null && !userPushId.equals("")){
                // The push ID must be a decimal integer string. A value of 0 or below means no
                // specialist and shows the grey avatar with the empty state, while a positive
                // value such as 12 fetches details. A non-numeric ID throws NumberFormatException,
                // and a null or empty ID leaves the views unchanged.
                if (Integer.parseInt(userPushId)<=0){
                    activityMarketingSpecialistBinding.ivMarketingSpcialistHead.setImageDrawable(getResources().getDrawable(R.mipmap.bg_avatar_grey));
                    activityMarketingSpecialistBinding.tvMarketingSpcialistNomsg.setVisibility(View.VISIBLE);
                    activityMarketingSpecialistBinding.llMarketingSpcialistMsg.setVisibility(View.GONE);
                    activityMarketingSpecialistBinding.llMarketingSpcialistBtn.setVisibility(View.VISIBLE);

                }else{
                    // The details panel is shown before the reply arrives. setPushInfo later fills
                    // it, or reverts to the empty state if the reply is null.
                    marketingSpecialistPresenter.getPushInfo(userTBID);
                    activityMarketingSpecialistBinding.tvMarketingSpcialistNomsg.setVisibility(View.GONE);
                    activityMarketingSpecialistBinding.llMarketingSpcialistMsg.setVisibility(View.VISIBLE);
                    activityMarketingSpecialistBinding.llMarketingSpcialistBtn.setVisibility(View.GONE);

                }
            }

        }
    }

    /**
     * A non-null reply fills the panel: the name gets a label prefix, and a missing image URL
     * falls back to the default head icon. A null reply restores the empty state with that same
     * default icon.
     */
    public void setPushInfo(PushInfo pushInfo){
        if (pushInfo != null){
            activityMarketingSpecialistBinding.tvMarketingSpcialistNomsg.setVisibility(View.GONE);
            activityMarketingSpecialistBinding.llMarketingSpcialistMsg.setVisibility(View.VISIBLE);
            activityMarketingSpecialistBinding.llMarketingSpcialistBtn.setVisibility(View.GONE);
            if (pushInfo.getImageUrl() != null && !pushInfo.getImageUrl().equals("")){
                ImageLoaderUtils.getInstance(this).loaderImage(pushInfo.getImageUrl(),activityMarketingSpecialistBinding.ivMarketingSpcialistHead);
            }else{
                activityMarketingSpecialistBinding.ivMarketingSpcialistHead.setImageDrawable(getResources().getDrawable(R.mipmap.ic_personal_head_portrait));
            }

            activityMarketingSpecialistBinding.tvMarketingSpcialistName.setText("姓名："+pushInfo.getName());
            activityMarketingSpecialistBinding.tvMarketingSpcialistPhone.setText(pushInfo.getMobile());

        }else{
            activityMarketingSpecialistBinding.tvMarketingSpcialistNomsg.setVisibility(View.VISIBLE);
            activityMarketingSpecialistBinding.llMarketingSpcialistMsg.setVisibility(View.GONE);
            activityMarketingSpecialistBinding.llMarketingSpcialistBtn.setVisibility(View.VISIBLE);
            activityMarketingSpecialistBinding.ivMarketingSpcialistHead.setImageDrawable(getResources().getDrawable(R.mipmap.ic_personal_head_portrait));
        }
    }

}
