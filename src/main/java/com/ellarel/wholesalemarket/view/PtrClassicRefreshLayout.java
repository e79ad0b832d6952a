package com.ellarel.wholesalemarket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Pull-to-refresh frame that lets a child keep a drag to itself: once a child (such as the banner)
 * asks its parents not to intercept, the moves of that gesture go straight to the children and
 * do not pull the header.
 */
public class PtrClassicRefreshLayout extends PtrClassicFrameLayout {

    private boolean disallowIntercept;

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        disallowIntercept = disallow;
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            disallowIntercept = false;
        }
        if (disallowIntercept && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return dispatchTouchEventSupper(e);
        }
        return super.dispatchTouchEvent(e);
    }
}
