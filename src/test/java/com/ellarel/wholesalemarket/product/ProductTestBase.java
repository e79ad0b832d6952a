package com.ellarel.wholesalemarket.product;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;

/** Helpers of the product list, search, filter and details tests. */
abstract class ProductTestBase extends AppTestBase {
    /** Runs the clock on for a second and a half, so that running animations end: the pull-to-refresh header
     *  re-posts its scroll at once until its time is up, and idle(), which a new activity's setup runs, never
     *  moves the clock, so starting an activity during that animation would never return. */
    static void quiet() {
        long end = SystemClock.uptimeMillis() + 1500;
        until(() -> SystemClock.uptimeMillis() >= end);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        quiet();
        return AppTestBase.start(cls, intent);
    }

    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        quiet();
        return AppTestBase.next(from, cls);
    }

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
        return names((RecyclerView) a.findViewById(listId));
    }

    static void scrollToBottom(NestedScrollView v) {
        during(100);
        v.scrollTo(0, v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight());
    }

    static JsonObject product(String id) {
        for (Object e : State.seed.getAsJsonObject("product").getAsJsonArray("products")) {
            if (((JsonObject) e).get("ProductTBID").getAsString().equals(id)) return (JsonObject) e;
        }
        throw new AssertionError("no product " + id);
    }

    /** Adds n copies of the product to the catalogue, named 新品01, 新品02, … */
    static void addProducts(String of, int n) {
        JsonArray products = State.seed.getAsJsonObject("product").getAsJsonArray("products");
        for (int i = 1; i <= n; i++) {
            JsonObject p = product(of).deepCopy();
            p.addProperty("ProductTBID", "PN" + i);
            p.addProperty("Name", String.format("新品%02d", i));
            products.add(p);
        }
    }
}
