/*
 * Shows a payment sheet with the amount, a choice between Alipay and WeChat Pay, and a pay button.
 * The choice is kept in payType, 0 for Alipay and 1 for WeChat. The caller's listener on the pay
 * button reads it through getPayType. The sheet closes on the hide icon or on a release over empty
 * sheet space. backgroundAlpha lets the caller dim the host activity's window.
 */
package com.ellarel.wholesalemarket.ui.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class PayPopupWindow extends PopupWindow implements View.OnClickListener {

    private Activity mContext;
    private View menuView;
    Button btn;
    TextView tvPayMoney;
    ImageView imgHide;
    ImageView imgAlipay,wechatImg;
    /**
     * Starts at 0, so Alipay counts as selected until the WeChat row is tapped.
     */
    private int payType = 0;
    LinearLayout llAlipay,llWechatPay;
    LayoutInflater inflater;

    public PayPopupWindow(Activity context, String money, View.OnClickListener itemsOnClick) {
        this.mContext = context;
        //加载布局
        inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        menuView = inflater.inflate(R.layout.popupwindow_pay, null);
        btn = (Button) menuView.findViewById(R.id.btn_pay);
        tvPayMoney = (TextView) menuView.findViewById(R.id.tv_pay_money);
        imgHide = (ImageView) menuView.findViewById(R.id.img_hide);
        imgAlipay = (ImageView) menuView.findViewById(R.id.img_alipay);
        wechatImg = (ImageView) menuView.findViewById(R.id.wechat_img);
        llAlipay = (LinearLayout) menuView.findViewById(R.id.ll_alipay);
        llWechatPay = (LinearLayout) menuView.findViewById(R.id.ll_wechat_pay);
        // The amount is shown as given after a yuan sign, so 12.50 becomes ¥12.50; no formatting
        // is applied.
        tvPayMoney.setText("¥" + money);
        // The pay button goes to the caller's listener, not to this class's onClick.
        btn.setOnClickListener(itemsOnClick);
        llAlipay.setOnClickListener(this);
        llWechatPay.setOnClickListener(this);
        imgHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //设置弹出窗体的View
        this.setContentView(menuView);

        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);

        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupwindowAnimation);

        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        //menuView添加OnTouchListener监听，触屏抬起时销毁弹出框
        menuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Row taps are taken by their own click listeners, so only a release on empty
                // sheet space reaches here and dismisses.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }

                return true;
            }
        });
    }

    /**
     * Replaces the shown amount, using the same ¥ prefix as the constructor.
     */
    public void setValue(String money) {
        tvPayMoney.setText("¥" + money);
    }

    public int getPayType() {
        return payType;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay:
                // Visuals are swapped only when the selection actually changes; tapping the row
                // that is already selected just reassigns the same payType.
                if (payType == 1) {
                    llAlipay.setFocusable(true);
                    imgAlipay.setVisibility(View.VISIBLE);
                    wechatImg.setVisibility(View.GONE);
                    llAlipay.setBackgroundResource(R.color.color_line2);
                    llWechatPay.setBackgroundResource(R.color.color_white);
                }
                payType = 0;
                break;
            case R.id.ll_wechat_pay:
                if (payType == 0) {
                    llWechatPay.setFocusable(true);
                    imgAlipay.setVisibility(View.GONE);
                    wechatImg.setVisibility(View.VISIBLE);
                    llAlipay.setBackgroundResource(R.color.color_white);
                    llWechatPay.setBackgroundResource(R.color.color_line2);
                }
                payType = 1;
                break;
            default:
                break;
        }
    }



    /*
 * 设置添加屏幕的背景透明度
 * @param bgAlpha
 */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window, from 0.0 transparent to 1.0 opaque;
        // nothing in this class restores it on dismiss.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

}
