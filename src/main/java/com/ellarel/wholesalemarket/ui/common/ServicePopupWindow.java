/*
 * Builds a full-screen popup whose card lists one text row per customer-service contact under the
 * service hours, from a ResCustomerService that may be null. The constructor fills the inflated
 * layout, wires the close button and the outside-touch handler, then installs the view and sizes
 * the window. row makes each padded line of text.
 */
package com.ellarel.wholesalemarket.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.home.ResCustomerService;

/**
 * Customer-service contacts (name, phone, QQ, WeChat) and the service hours. Tapping a contact
 * with a phone number opens the dialer with it. With no contacts (or a null answer) it says so.
 * "关闭" or a touch outside the card closes it.
 */
public class ServicePopupWindow extends PopupWindow {

    public ServicePopupWindow(final Activity context, ResCustomerService service) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_service, null);
        TextView time = (TextView) view.findViewById(R.id.tv_service_time);
        LinearLayout list = (LinearLayout) view.findViewById(R.id.ll_service_list);
        // The hours line is hidden when there is no service object or no hours text.
        if (service != null && service.getServiceTime() != null) {
            time.setText("服务时间：" + service.getServiceTime());
        } else {
            time.setVisibility(View.GONE);
        }
        if (service == null || service.getCustomServiceList() == null || service.getCustomServiceList().isEmpty()) {
            list.addView(row(context, "暂无客服信息"));
        } else {
            for (final ResCustomerService.CustomService contact : service.getCustomServiceList()) {
                // A contact without a name shows as "客服". Each later field is added only when it
                // is neither null nor empty: name "A", mobile "123", empty QQ and WeChat "w" give
                // three lines.
                StringBuilder text = new StringBuilder(contact.getName() == null ? "客服" : contact.getName());
                if (contact.getMobile() != null && !contact.getMobile().equals("")) {
                    text.append("\n电话：").append(contact.getMobile());
                }
                if (contact.getQQ() != null && !contact.getQQ().equals("")) {
                    text.append("\nQQ：").append(contact.getQQ());
                }
                if (contact.getWeiXin() != null && !contact.getWeiXin().equals("")) {
                    text.append("\n微信：").append(contact.getWeiXin());
                }
                TextView row = row(context, text.toString());
                // Only rows with a phone number get a click handler, so the other rows do nothing
                // when tapped.
                if (contact.getMobile() != null && !contact.getMobile().equals("")) {
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_DIAL opens the dialer with the number filled in but places no
                            // call; the popup closes right after the dialer is started.
                            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getMobile())));
                            dismiss();
                        }
                    });
                }
                list.addView(row);
            }
        }
        view.findViewById(R.id.tv_service_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Touches that no view inside the card takes close the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                // Returning true consumes the whole gesture, so it goes no further than this root
                // view.
                return true;
            }
        });
        setContentView(view);
        // Filling the screen puts the root view under every touch, which is how taps around the
        // card reach the touch handler above.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup receive key input while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Every row gets the same padding, dark grey text and 14sp size; only the text differs.
     */
    private static TextView row(Activity context, String text) {
        TextView tv = new TextView(context);
        // 12dp is converted to pixels and truncated: density 2.0 gives 24, and density 2.625 gives
        // 31.5, cut to 31.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setText(text);
        return tv;
    }
}
