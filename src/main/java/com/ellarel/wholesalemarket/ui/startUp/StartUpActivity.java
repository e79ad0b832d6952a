/*
 * Shows the app's start-up splash and then opens NavigationActivity. onCreate asks the injected
 * StartUpPresenter for start-up info. setStartUpData either hands an image URL and a display time
 * to the pagefragmeng view, or goes to the main screen at once when the info or its URL is
 * missing.
 */
package com.ellarel.wholesalemarket.ui.startUp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityStartUpBinding;
import com.ellarel.wholesalemarket.model.startup.GuideInfo;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.startUp.component.DaggerStartUpComponent;
import com.ellarel.wholesalemarket.ui.startUp.module.StartUpModule;
import com.ellarel.wholesalemarket.ui.startUp.presenter.StartUpPresenter;

import javax.inject.Inject;

public class StartUpActivity extends BaseActivity {
    private final int MSG_VERSION_CHECK_TIMEOUT = 0x66;
    private final int UPDATE_TEAY_TIME = 0x067;
    private ActivityStartUpBinding activityStartUpBinding;
    /**
     * Display time passed to setUpViews; stays 5 unless the info supplies a time.
     */
    private int delayTime = 5;
    private int startTimeOut =5;
    private GuideInfo myGuideInfo;
    @Inject
    public StartUpPresenter startUpPresenter;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerStartUpComponent.builder()
                .appComponent(appComponent)
                .startUpModule(new StartUpModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStartUpBinding = DataBindingUtil.setContentView(this,R.layout.activity_start_up);
        startUpPresenter.getGetAPPStartUpInfo();
    }

    private void initEvent() {



    }

    public void setStartUpData(GuideInfo guideInfo){
        this.myGuideInfo=guideInfo;
        if(guideInfo!=null){
            if(guideInfo.getTime()!=null && !guideInfo.getTime().equals("")){
                // The time must be a decimal integer string for Integer.parseInt: "3" gives a
                // delay of 3, while null or an empty string keeps the default.
                delayTime=Integer.parseInt(guideInfo.getTime());
            }
            // With no image URL, no view is set up and it goes on to main as a null info does.
            if(guideInfo.getImageUrl()!=null && !guideInfo.getImageUrl().equals("")){
                activityStartUpBinding.pagefragmeng.setUpViews(this,guideInfo.getImageUrl(),delayTime);
            }else{
                jumpToMain();
            }

        }else{
            jumpToMain();
        }
    }

    public void jumpToMain(){
        // Finishing takes the splash off the back stack, so Back from the main screen does not
        // return here.
        startActivity(new Intent(this,NavigationActivity.class));
        finish();
    }
}
