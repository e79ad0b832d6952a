package com.ellarel.wholesalemarket.ui.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.R;

/**
 * Wrap-content menu popup over details_popupwindow. Item clicks go to the caller's itemsOnClick.
 */
public class MenuPopupwindow extends PopupWindow{

    private View mMenuView;//PopupWindow菜单布局
    private LinearLayout mainView;
    private LinearLayout popup_hide;
    private Context context;
    private LinearLayout llWechatFriend;
    private LinearLayout sharelinear;

    @SuppressWarnings("deprecation")
    public MenuPopupwindow(Context context2, View.OnClickListener itemsOnClick){
        super(context2);
        context = context2;
        mMenuView = LayoutInflater.from(context).inflate(
                R.layout.details_popupwindow, null);

        mainView = (LinearLayout) mMenuView
                .findViewById(R.id.lv_linear_home);
        popup_hide = (LinearLayout) mMenuView
                .findViewById(R.id.lv_linear_personal);
        llWechatFriend = (LinearLayout) mMenuView
                .findViewById(R.id.lv_linear_share);
        sharelinear = (LinearLayout) mMenuView
                .findViewById(R.id.share_linear);
        // A view keeps only one click listener, so line 177 replaces this one. Whether popup_hide
        // dismisses is then up to itemsOnClick.
        popup_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        mainView.setOnClickListener(itemsOnClick);
        popup_hide.setOnClickListener(itemsOnClick);
        llWechatFriend.setOnClickListener(itemsOnClick);

        this.setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable with a transparent background drawable, so the popup takes key input and can
        // be closed from outside.
        this.setFocusable(true);
        this.setTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // Any touch-up that reaches the root dismisses the popup. Returning true consumes every
        // event that gets here.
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
