/*
 * Builds a confirm dialog from the view_alert_dialog layout through chained calls. It wraps a
 * plain Dialog and does not extend the platform AlertDialog of the same name. builder() must run
 * first, because every setter and show() use the views and the Dialog it creates and would throw
 * NullPointerException before it. A title, message or button becomes visible only when its setter
 * is called.
 */
package com.ellarel.wholesalemarket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

/**
 * A confirm dialog built by chained calls: new AlertDialog(ctx).builder().setTitle(..)...show().
 * Each button dismisses the dialog and then calls its listener.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView title;
    private TextView msg;
    private Button positive;
    private Button negative;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call inflates a fresh view and a new Dialog, so earlier setter calls on this object are
     * lost.
     */
    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        title = (TextView) view.findViewById(R.id.alert_title);
        msg = (TextView) view.findViewById(R.id.alert_msg);
        positive = (Button) view.findViewById(R.id.alert_positive);
        negative = (Button) view.findViewById(R.id.alert_negative);
        dialog = new Dialog(context);
        // Requested before setContentView, so the Dialog shows no window title bar of its own.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String text) {
        msg.setText(text);
        msg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(positive, text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(negative, text, listener);
        return this;
    }

    /**
     * The listener is final so the anonymous click handler can capture it.
     */
    private void setButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the listener runs, so a listener that opens another dialog does
                // so after this one has closed. A null listener only closes the dialog.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
