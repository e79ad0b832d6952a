package com.ellarel.wholesalemarket.ui.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.R;

/**
 * Full-screen share sheet. The four targets (ll_wechat, ll_wechat_friend, ll_qq, ll_copy) go to
 * the caller's listener, which dismisses the popup; "取消" or a touch outside the sheet closes it.
 */
public class SharePopupWindow extends PopupWindow {

    public SharePopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_share, null);
        view.findViewById(R.id.ll_wechat).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.ll_wechat_friend).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.ll_qq).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.ll_copy).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Touches that no item takes (the dimmed area) close the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupwindowAnimation);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
