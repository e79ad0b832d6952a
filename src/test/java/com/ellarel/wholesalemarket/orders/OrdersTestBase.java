package com.ellarel.wholesalemarket.orders;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.State;

/** Helpers of the orders area's tests. */
abstract class OrdersTestBase extends AppTestBase {
    /** Logs in, opens the personal tab and taps one of its order entries. */
    static OrderListActivity orders(int entry) {
        login();
        return open(entry);
    }

    /** Opens the personal tab and taps one of its order entries. */
    static OrderListActivity open(int entry) {
        NavigationActivity nav = start(NavigationActivity.class, new Intent(app(), NavigationActivity.class).putExtra("index", 3));
        nav.findViewById(entry).performClick();
        return next(nav, OrderListActivity.class);
    }

    static <T extends Fragment> T tab(OrderListActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.order_quanbu_recyclerview);
    }

    /** Rows of the fragment's list, the loading footer included. */
    static int rows(Fragment f) {
        RecyclerView.Adapter<?> ad = list(f).getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    static View row(RecyclerView rv, int pos) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) throw new AssertionError("row " + pos + " not laid out");
        return h.itemView;
    }

    static View row(Fragment f, int pos) {
        return row(list(f), pos);
    }

    /** A product row of an order card. */
    static View product(View orderRow, int i) {
        return row((RecyclerView) orderRow.findViewById(R.id.order_quanbu_recyclerview_item), i);
    }

    static boolean visible(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static boolean visible(Activity a, int id) {
        return visible(a.getWindow().getDecorView(), id);
    }

    /** Presses 确定 in the confirm dialog, which must ask the question. */
    static void confirm(String question) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(question, text(d.getWindow().getDecorView(), R.id.alert_title));
        d.findViewById(R.id.alert_positive).performClick();
    }

    /** The server's record, read under its lock: the tests look while the server deletes. */
    static JsonObject seed(String key, String idKey, String id) {
        synchronized (State.class) {
            return record(records("orders", key), idKey, id);
        }
    }

    static JsonObject order(String id) {
        return seed("orders", "OrderTBID", id);
    }

    static JsonObject refund(String id) {
        return seed("refunds", "OrderItemRefundTBID", id);
    }

    static String status(String orderId) {
        return order(orderId).get("OrderStatus").getAsString();
    }

    /** Server time the given hours ago, in the server's format. */
    static String hoursAgo(int h) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - h * 3600000L));
    }
}
