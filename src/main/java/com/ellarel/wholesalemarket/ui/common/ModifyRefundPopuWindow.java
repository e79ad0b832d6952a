/*
 * Shows a full-screen refund-type picker with two mutually exclusive check boxes and reports the
 * choice through a callback. The initial check comes from the type code passed in: 1001 for the
 * first box and 1002 for the second. Choosing the unchecked option, by its row or its box, checks
 * it. Its change listener then unchecks the other box, reports 1 or 2, and dismisses. Tapping
 * empty space or the close text dismisses without reporting.
 */
package com.ellarel.wholesalemarket.ui.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class ModifyRefundPopuWindow extends PopupWindow {
    public View mMenuView;
    private Activity mContext;
    private CheckBox cb_jtk, cb_thtk;
    private LinearLayout ll_jtk, ll_thtk;
    /**
     * Type code that picks the initial check; it must be non-null, and any value other than 1001
     * or 1002 leaves both boxes unchecked.
     */
    private String typeRefund;
    private TextView myColse;
    /**
     * Receives 1 for the first option and 2 for the second, and is called only when a box becomes
     * checked.
     */
    private SetOnCheckedListener setOnCheckedListener;

    public interface SetOnCheckedListener {
        void setCheckedItemListener(int code);
    }

    public ModifyRefundPopuWindow(Activity context, String myTypeRefund, SetOnCheckedListener myOnCheckedListener) {
        super(context);
        mContext = context;
        typeRefund = myTypeRefund;
        setOnCheckedListener = myOnCheckedListener;
        //加载Activity的布局
        mMenuView = ((LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.modify_refund_popuwindow,
                null);
        //mMenuView 是上面得到的view
        this.setContentView(mMenuView);
        //设置popupwindow的高和宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Matching the parent makes the layout cover the screen, so touches outside the visible
        // panel land on mMenuView and dismiss the window.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置popupwindow获取焦点
        this.setFocusable(true);
        //设置popupwindow的背景颜色  透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);
        //设置popupwindow动画效果
        this.setAnimationStyle(R.style.PopupwindowAnimation);

        // initView must run first because initEvent attaches listeners to the views it looks up.
        initView();
        initEvent();
    }


    private void initView() {
        ll_jtk = (LinearLayout) mMenuView.findViewById(R.id.ll_modify_refund_jtk);
        ll_thtk = (LinearLayout) mMenuView.findViewById(R.id.ll_modify_refund_thtk);
        cb_jtk = (CheckBox) mMenuView.findViewById(R.id.cb_modify_refund_jtk);
        cb_thtk = (CheckBox) mMenuView.findViewById(R.id.cb_modify_refund_thtk);
        myColse = (TextView) mMenuView.findViewById(R.id.tv_modify_refund_close);
        if (typeRefund.equals("1001")) {
            cb_jtk.setChecked(true);
            cb_thtk.setChecked(false);
        } else if (typeRefund.equals("1002")) {
            cb_thtk.setChecked(true);
            cb_jtk.setChecked(false);
        }
    }

    private void initEvent() {

        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
        ll_jtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty branch leaves an already chosen option alone. Only when the other
                // option is chosen does this row check its box, which fires the change listener
                // below. With both boxes unchecked the row does nothing, and only a direct tap on
                // a box selects.
                if (cb_jtk.isChecked() == true && cb_thtk.isChecked() == false) {

                } else if (cb_jtk.isChecked() == false && cb_thtk.isChecked() == true) {
                    cb_jtk.setChecked(true);
                    cb_jtk.setSelected(true);
                }
            }
        });
        ll_thtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_thtk.isChecked() == true && cb_jtk.isChecked() == false) {

                } else if (cb_thtk.isChecked() == false && cb_jtk.isChecked() == true) {
                    cb_thtk.setChecked(true);
                    cb_thtk.setSelected(true);
                }
            }
        });
        cb_jtk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecking the other box fires its listener with false, which it ignores, so the
                // two listeners do not loop. A direct tap on an already checked box unchecks it
                // and reports nothing.
                if (b) {//选中
                    cb_thtk.setChecked(false);
                    setOnCheckedListener.setCheckedItemListener(1);
                    dismiss();
                }
            }
        });

        cb_thtk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_jtk.setChecked(false);
                    setOnCheckedListener.setCheckedItemListener(2);
                    dismiss();
                }
            }
        });

        myColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
