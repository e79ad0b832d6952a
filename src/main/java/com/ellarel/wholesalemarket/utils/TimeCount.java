/*
 * Runs a countdown on a button or text view. During the count the control stays disabled and shows
 * the seconds left on each tick. When the timer ends it is re-enabled with a retry label. Each
 * constructor sets only one of the two view fields, so the other stays null and the null checks
 * skip it.
 */
package com.ellarel.wholesalemarket.utils;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

/**
 * 计时的处理
 */
public class TimeCount extends CountDownTimer {

    private Button btnGetcode;
    private TextView tvGetcode;

    public TimeCount(Button btnGetcode, long millisInFuture, long countDownInterval) {
        //millisInFuture：总时长（毫秒），countDownInterval：时间间隔（毫秒）
        super(millisInFuture, countDownInterval);
        this.btnGetcode = btnGetcode;
    }

    public TimeCount(TextView tvGetcode,long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.tvGetcode=tvGetcode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (btnGetcode != null) {
            btnGetcode.setClickable(false);
            btnGetcode.setEnabled(false);
            // Integer division truncates, so 59,800 ms left shows as 59.
            btnGetcode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
        if (tvGetcode != null) {
            tvGetcode.setClickable(false);
            tvGetcode.setEnabled(false);
            tvGetcode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }

    @Override
    public void onFinish() {
        if (btnGetcode != null) {
            // The text is set before the control is re-enabled, so it never becomes clickable
            // while still showing a countdown.
            btnGetcode.setText("点击重新获取");
            btnGetcode.setClickable(true);
            btnGetcode.setEnabled(true);
        }
        if (tvGetcode != null) {
            tvGetcode.setText("点击重新获取");
            tvGetcode.setClickable(true);
            tvGetcode.setEnabled(true);
        }
    }
}
