/*
 * Shows the first-run guide as a swipeable ViewPager of full-screen images and then hands off to
 * IdentityActivity. onCreate makes the window title-less and full-screen, binds the layout and
 * asks the injected GuidePresenter for guide data. setGuideInfoList then builds one image view per
 * entry, or skips straight to IdentityActivity when there are none. The experience button appears
 * only on the last page, and pressing it records that the first run is done before moving on.
 */
package com.ellarel.wholesalemarket.ui.startUp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.databinding.ActivityGuideBinding;
import com.ellarel.wholesalemarket.model.startup.GuideInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.startUp.adapter.GuideAdapter;
import com.ellarel.wholesalemarket.ui.startUp.component.DaggerGuideComponent;
import com.ellarel.wholesalemarket.ui.startUp.module.GuideModule;
import com.ellarel.wholesalemarket.ui.startUp.presenter.GuidePresenter;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuideActivity extends BaseActivity implements View.OnClickListener
        ,ViewPager.OnPageChangeListener{

    /**
     * One ImageView per guide entry, in list order; rebuilt on each setGuideInfoList call.
     */
    private List<View> views;
    private GuideAdapter guideAdapter;
    private ActivityGuideBinding activityGuideBinding;
    /**
     * Fill-parent size for every page image; created in initView.
     */
    private LinearLayout.LayoutParams mParams;
    /**
     * Guide entries from the last setGuideInfoList call; setCurView's bounds check and
     * onPageSelected's last-page test both read its size.
     */
    private List<GuideInfo> myGuideInfoList;

    @Inject
    public GuidePresenter guidePresenter;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerGuideComponent.builder()
                .appComponent(appComponent)
                .guideModule(new GuideModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去掉状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The title and full-screen settings above come first because window features must be
        // requested before the content view is set.
        activityGuideBinding = DataBindingUtil.setContentView(this,R.layout.activity_guide);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        guidePresenter.getGuideInfo();

        mParams =  new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private void initEvent() {
        activityGuideBinding.btGuideExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the isFirst flag and finishes, so Back does not return to the guide.
                ISharedPreferences.getInstance(GuideActivity.this).putBoolean("isFirst",false);
                startActivity(new Intent(GuideActivity.this,IdentityActivity.class));

                finish();
            }
        });
    }

    private void initData() {

    }

    /**
     * Ignores positions outside 0..size-1; with three entries, 3 or -1 leaves the pager where it
     * is.
     */
    private void setCurView(int position){
        if(position <0|| position >=myGuideInfoList.size()){
            return;
        }
        activityGuideBinding.vpGuideViewpager.setCurrentItem(position);
    }
    public void setGuideInfoList(List<GuideInfo> guideInfoList){
        this.myGuideInfoList=guideInfoList;
        views = new ArrayList<View>();
        // A null or empty list skips the guide and goes on to IdentityActivity.
        if(guideInfoList!=null && guideInfoList.size()> 0){
            // With one entry the first page is already the last, and onPageSelected does not fire
            // for the starting page, so the button is shown here.
            if(guideInfoList.size()==1){
                activityGuideBinding.btGuideExperience.setVisibility(View.VISIBLE);
            }
            for(int i=0;i<guideInfoList.size();i++){
                ImageView image = new ImageView(this);
                //设置内容填充屏幕
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                //设置图片的规格
                image.setLayoutParams(mParams);
                // Loads each image from its URL while skipping the memory cache.
                ImageLoaderUtils.getInstance(mContext).loaderImageSkipMemoryCache(guideInfoList.get(i).getImageUrl(),image);
                views.add(image);
            }
            guideAdapter=new GuideAdapter(views);
            activityGuideBinding.vpGuideViewpager.setAdapter(guideAdapter);
            activityGuideBinding.vpGuideViewpager.setOnPageChangeListener(this);
        }else{
            startActivity(new Intent(this,IdentityActivity.class));
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Shows the button only on the last page: with 3 entries, position 2 gives 2+1 == 3, so
        // the button is visible, while positions 0 and 1 hide it.
        if((position+1)==myGuideInfoList.size()){
            activityGuideBinding.btGuideExperience.setVisibility(View.VISIBLE);
        }else{
            activityGuideBinding.btGuideExperience.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold an Integer page index.
        int position = (Integer)v.getTag();
        setCurView(position);
    }
}
