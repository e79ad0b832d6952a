/*
 * Builds a wrap-content dropdown menu with home, personal and share rows whose clicks all go to
 * the caller's listener. The window is focusable with a transparent background, and a release on
 * menu space outside the rows dismisses it. Row clicks do not close the menu here, so the caller's
 * listener decides whether to dismiss.
 */
package com.ellarel.wholesalemarket.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.R;

public class MenuPopupwindow extends PopupWindow{

    private View mMenuView;//PopupWindow菜单布局
    private LinearLayout llHome;
    private LinearLayout llPersonal;
    private Context context;
    private LinearLayout llShare;

    @SuppressWarnings("deprecation")
    public MenuPopupwindow(Context context2, View.OnClickListener itemsOnClick){
        super(context2);
        context = context2;
        mMenuView = LayoutInflater.from(context).inflate(
                R.layout.details_popupwindow, null);

        llHome = (LinearLayout) mMenuView
                .findViewById(R.id.lv_linear_home);
        llPersonal = (LinearLayout) mMenuView
                .findViewById(R.id.lv_linear_personal);
        llShare = (LinearLayout) mMenuView
                .findViewById(R.id.lv_linear_share);
        // A view keeps only one click listener, so the llPersonal.setOnClickListener(itemsOnClick)
        // call below replaces this one. Whether llPersonal dismisses is then up to itemsOnClick.
        llPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        llHome.setOnClickListener(itemsOnClick);
        llPersonal.setOnClickListener(itemsOnClick);
        llShare.setOnClickListener(itemsOnClick);

        this.setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setFocusable(true);
        this.setTouchable(true);
        // A non-null background is what lets a focusable popup close on outside touches and the
        // back key on older platform versions.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);
        // Returning true consumes every touch that reaches the layout itself, and the ACTION_UP
        // check closes the menu, so a tap on empty menu space dismisses it while row taps go to
        // their click listeners.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
    }
}
