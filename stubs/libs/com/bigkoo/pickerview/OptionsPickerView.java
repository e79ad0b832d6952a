// A small stand-in for the Android-PickerView library (com.bigkoo.pickerview.OptionsPickerView),
// which is not served: a one- to three-column options picker whose second and third columns
// follow the choice made in the columns before them; submit reports the three chosen indexes.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends BasePickerView.Builder<Builder> {
        final OnOptionsSelectListener listener;
        int option1;
        String[] labels = {"", "", ""};

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** Text size (sp) of the rows. */
        public Builder setContentTextSize(int size) { contentSize = size; return this; }
        /** The row of the first column chosen when the picker opens. */
        public Builder setSelectOptions(int option1) { this.option1 = option1; return this; }
        /** A label written after the rows of each column. */
        public Builder setLabels(String label1, String label2, String label3) {
            labels = new String[]{label1, label2, label3};
            return this;
        }
        /** The colour of the mask behind the picker. */
        public Builder setBackgroundId(int color) { maskColor = color; return this; }
        public Builder setDividerColor(int color) { dividerColor = color; return this; }
        /** Text colour of the chosen rows. */
        public Builder setTextColorCenter(int color) { centerColor = color; return this; }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    private OptionsPickerView(Builder builder) {
        super(builder, 3);
        this.builder = builder;
        selected[0] = builder.option1;
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    @Override
    List<String> items(int column) {
        List<?> rows = column == 0 ? options1
                : column == 1 ? at(options2, selected[0])
                : at(at(options3, selected[0]), selected[1]);
        List<String> out = new ArrayList<>();
        for (Object o : rows) {
            out.add(String.valueOf(o));
        }
        return out;
    }

    private static List<?> at(List<?> lists, int index) {
        return lists == null || index >= lists.size() ? Collections.emptyList() : (List<?>) lists.get(index);
    }

    @Override
    boolean shown(int column) {
        return column == 0 || (column == 1 ? options2 != null : options3 != null);
    }

    @Override
    String label(int column) {
        return builder.labels[column];
    }

    /** A new choice in a column starts the columns after it at their first row. */
    @Override
    void changed(int column) {
        for (int k = column + 1; k < selected.length; k++) {
            selected[k] = 0;
        }
    }

    @Override
    void submit(View v) {
        builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
    }
}
