// A small stand-in for the Android-PickerView library (com.bigkoo.pickerview.TimePickerView),
// which is not served: a date and time picker with year, month, day, hour, minute and second
// columns (setType chooses which are shown); submit reports the chosen date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends BasePickerView.Builder<Builder> {
        final OnTimeSelectListener listener;
        boolean[] type = {true, true, true, true, true, true};
        String[] labels = {"年", "月", "日", "时", "分", "秒"};
        Calendar date;
        int startYear = 1900, endYear = 2100;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute and second are shown. */
        public Builder setType(boolean[] type) { this.type = type; return this; }
        /** Text size (sp) of the rows. */
        public Builder setContentSize(int size) { contentSize = size; return this; }
        /** Whether a tap on the mask outside the picker closes it. */
        public Builder setOutSideCancelable(boolean cancelable) { outsideCancelable = cancelable; return this; }
        /**
         * Rows that wrap around. The lists of this stand-in end at their first and last rows,
         * which is what the caller asks for (false); true is not supported.
         */
        public Builder isCyclic(boolean cyclic) { return this; }
        /** The date chosen when the picker opens (today when null). */
        public Builder setDate(Calendar date) { this.date = date; return this; }
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }
        /** true: the picker sits in the middle of the screen; false: at its bottom. */
        public Builder isDialog(boolean dialog) { dialogStyle = dialog; return this; }
        /** The first and last years offered. */
        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;

    private TimePickerView(Builder builder) {
        super(builder, 6);
        this.builder = builder;
        Calendar c = builder.date != null ? builder.date : Calendar.getInstance();
        int year = Math.min(Math.max(c.get(Calendar.YEAR), builder.startYear), builder.endYear);
        selected[0] = year - builder.startYear;
        selected[1] = c.get(Calendar.MONTH);
        selected[2] = c.get(Calendar.DAY_OF_MONTH) - 1;
        selected[3] = c.get(Calendar.HOUR_OF_DAY);
        selected[4] = c.get(Calendar.MINUTE);
        selected[5] = c.get(Calendar.SECOND);
    }

    @Override
    List<String> items(int column) {
        List<String> rows = new ArrayList<>();
        if (column == 0) {
            for (int y = builder.startYear; y <= builder.endYear; y++) {
                rows.add(String.valueOf(y));
            }
            return rows;
        }
        int count;
        int first = column == 1 || column == 2 ? 1 : 0;
        if (column == 1) {
            count = 12;
        } else if (column == 2) {
            count = new GregorianCalendar(builder.startYear + selected[0], selected[1], 1)
                    .getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            count = column == 3 ? 24 : 60;
        }
        for (int i = 0; i < count; i++) {
            rows.add(String.format("%02d", first + i));
        }
        return rows;
    }

    @Override
    boolean shown(int column) {
        return builder.type[column];
    }

    @Override
    String label(int column) {
        return builder.labels[column];
    }

    @Override
    void submit(View v) {
        Calendar c = new GregorianCalendar(builder.startYear + selected[0], selected[1], selected[2] + 1,
                selected[3], selected[4], selected[5]);
        builder.listener.onTimeSelect(c.getTime(), v);
    }
}
