/*
 * A Banner that, once it is given a parent ViewGroup, asks that parent not to intercept touch
 * events for every action except ACTION_UP. This keeps swipes on the banner from being taken over
 * by the surrounding layout. The same check runs in dispatch, intercept and touch handling, and
 * every event is still passed on to Banner.
 */
package com.ellarel.wholesalemarket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.youth.banner.Banner;

/**
 * 轮播图
 * 
 */
public class CusConvenientBanner<T> extends Banner {
	private ViewGroup mView;

	/**
	 * 设置viewpager的父布局
	 * 
	 * @param view
	 */
	public void setParentView(ViewGroup view) {
		// Until this is called, mView is null and the three overrides simply defer to Banner.
		this.mView = view;
	}

	public CusConvenientBanner(Context context) {
		super(context);
	}

	public CusConvenientBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 非抬起事件时，阻止父布局拦截触摸事件；
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if ( mView != null){
			if ( ev.getAction() != MotionEvent.ACTION_UP ){
				mView.requestDisallowInterceptTouchEvent(true);
			}
		}
		
		return  super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if ( mView != null){
			if ( ev.getAction() != MotionEvent.ACTION_UP ){
				mView.requestDisallowInterceptTouchEvent(true);
			}
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if ( mView != null){
			if ( ev.getAction() != MotionEvent.ACTION_UP ){
				mView.requestDisallowInterceptTouchEvent(true);
			}
		}
		return  super.onInterceptTouchEvent(ev);
	}
}
