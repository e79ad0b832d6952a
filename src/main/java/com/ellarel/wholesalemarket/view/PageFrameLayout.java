/*
 * Chooses between the guide screen and the advert screen at start-up. setUpViews reads the isFirst
 * flag from ISharedPreferences, treating it as true when unset. It then either starts
 * GuideActivity and finishes the host, or builds an AdvertView and adds that view as a child. The
 * page-change callbacks are left empty.
 */
package com.ellarel.wholesalemarket.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.ui.startUp.GuideActivity;

/**
 * 广告页面跟引导页面的布局
 *
 */
public class PageFrameLayout extends FrameLayout implements ViewPager.OnPageChangeListener {

	private ImageView[] iv_vp = null;

	public PageFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public void setUpViews(Context context, String url1, int Time) {
		boolean isFirst = ISharedPreferences.getInstance(context).getBoolean("isFirst", true);
		if (isFirst) {//显示引导页面
			// context must be an Activity, because it is cast so the host can be finished right
			// after the guide starts.
			context.startActivity(new Intent(context, GuideActivity.class));
			((Activity) context).finish();
		} else {//显示广告页面
			// AdvertView casts getContext() to Activity, so this layout must sit inside an
			// Activity.
			AdvertView adview = new AdvertView(getContext());
			addView(adview.setview(url1, Time));
		}
	}


	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

}
