package com.ellarel.wholesalemarket.product;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.R;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the product list, search, filter and details tests. */
abstract class ProductTestBase extends AppTestBase {
    /** The product names of a product list's laid-out rows, in order. */
    static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_product_name);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    static List<String> names(Activity a, int listId) {
        return names(a.findViewById(listId));
    }
}
