// A small stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not
// served: the part OptionsPickerView and TimePickerView share. A picker is a dialog over a
// tinted mask with a title bar (cancel, title, submit) and one tappable list per column; the
// tapped row of each column is its choice, and submit hands the choices to the subclass.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public abstract class BasePickerView {
    /** The settings both builders share; each setter returns the concrete builder. */
    public abstract static class Builder<B extends Builder<B>> {
        final Context context;
        String titleText = "", cancelText = "取消", submitText = "确定";
        int titleSize = 18, contentSize = 18;
        int titleColor = 0xFF000000, submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF;
        int titleBgColor = 0xFFF5F5F5, bgColor = 0xFFFFFFFF, maskColor = 0x66000000;
        int dividerColor = 0xFFD5D5D5, centerColor = 0xFF2A2A2A, outerColor = 0xFFA8A8A8;
        boolean centerLabel = true, outsideCancelable = true, dialogStyle = false;
        float lineSpacing = 1.6f;

        Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        B self() {
            return (B) this;
        }

        public B setTitleText(String text) { titleText = text; return self(); }
        public B setCancelText(String text) { cancelText = text; return self(); }
        public B setSubmitText(String text) { submitText = text; return self(); }
        /** Text size (sp) of the title bar. */
        public B setTitleSize(int size) { titleSize = size; return self(); }
        public B setTitleColor(int color) { titleColor = color; return self(); }
        public B setSubmitColor(int color) { submitColor = color; return self(); }
        public B setCancelColor(int color) { cancelColor = color; return self(); }
        public B setTitleBgColor(int color) { titleBgColor = color; return self(); }
        /** Background of the lists. */
        public B setBgColor(int color) { bgColor = color; return self(); }
        /** true: only the chosen row of a column shows the column's label; false: every row. */
        public B isCenterLabel(boolean only) { centerLabel = only; return self(); }
        /** Row height as a multiple of the text size. */
        public B setLineSpacingMultiplier(float multiplier) { lineSpacing = multiplier; return self(); }
    }

    private final Builder<?> b;
    /** The chosen row of each column. */
    protected final int[] selected;
    private ListView[] lists;
    private Dialog dialog;

    BasePickerView(Builder<?> builder, int columns) {
        b = builder;
        selected = new int[columns];
    }

    /** The rows of a column, as the current choices of the columns before it make them. */
    abstract List<String> items(int column);

    abstract boolean shown(int column);

    abstract String label(int column);

    /** Called after the user chose a row of {@code column}. */
    void changed(int column) {
    }

    /** Called with the submit button once the dialog is closed. */
    abstract void submit(View v);

    public void show() {
        if (dialog == null) {
            build();
        }
        for (int c = 0; c < lists.length; c++) {
            fill(c);
        }
        dialog.show();
    }

    private void build() {
        Context ctx = b.context;
        FrameLayout mask = new FrameLayout(ctx);
        mask.setBackgroundColor(b.maskColor);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (b.outsideCancelable) {
                    dialog.dismiss();
                }
            }
        });
        LinearLayout panel = new LinearLayout(ctx);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(b.bgColor);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(ctx);
        bar.setBackgroundColor(b.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(b.cancelText, b.cancelColor, b.titleSize);
        TextView title = text(b.titleText, b.titleColor, b.titleSize);
        final TextView submit = text(b.submitText, b.submitColor, b.titleSize);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                submit(submit);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        panel.addView(bar);
        LinearLayout columns = new LinearLayout(ctx);
        int rowPx = rowHeight();
        lists = new ListView[selected.length];
        for (int c = 0; c < selected.length; c++) {
            final int column = c;
            ListView list = new ListView(ctx);
            list.setDivider(new ColorDrawable(b.dividerColor));
            list.setDividerHeight(1);
            // A tap on a row chooses it in this stub, and the columns from that one on are
            // refilled. The library instead uses scrolling wheels, where the row in the centre is
            // the choice.
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected[column] = position;
                    changed(column);
                    for (int k = column; k < lists.length; k++) {
                        fill(k);
                    }
                }
            });
            lists[c] = list;
            columns.addView(list, new LinearLayout.LayoutParams(0, rowPx * 5, 1));
        }
        panel.addView(columns);
        mask.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, b.dialogStyle ? Gravity.CENTER : Gravity.BOTTOM));
        // This stub always shows the picker in a full-screen translucent Dialog. The library adds
        // it to the activity's decor view and uses a Dialog only when isDialog is set.
        dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(mask);
    }

    private void fill(final int column) {
        boolean on = shown(column);
        final List<String> rows = on ? items(column) : Collections.<String>emptyList();
        lists[column].setVisibility(on ? View.VISIBLE : View.GONE);
        if (on && selected[column] >= rows.size()) {
            selected[column] = Math.max(0, rows.size() - 1);
        }
        final int rowPx = rowHeight();
        lists[column].setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.size();
            }

            @Override
            public Object getItem(int position) {
                return rows.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                boolean chosen = position == selected[column];
                String text = rows.get(position) + (b.centerLabel && !chosen ? "" : label(column));
                TextView row = text(text, chosen ? b.centerColor : b.outerColor, b.contentSize);
                row.setGravity(Gravity.CENTER);
                row.setMinHeight(rowPx);
                return row;
            }
        });
        lists[column].setSelection(Math.max(0, selected[column] - 2));
    }

    private int rowHeight() {
        float textPx = b.contentSize * b.context.getResources().getDisplayMetrics().scaledDensity;
        return Math.round(textPx * Math.max(b.lineSpacing, 1.2f));
    }

    private TextView text(String s, int color, int sizeSp) {
        TextView tv = new TextView(b.context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(sizeSp);
        tv.setGravity(Gravity.CENTER);
        int pad = Math.round(12 * b.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
