package com.ellarel.wholesalemarket.shopcart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.ellarel.wholesalemarket.ui.shopcart.FragmentShopCart;
import com.google.gson.JsonArray;

/** Helpers of the cart, checkout and pay tests. */
abstract class CartTestBase extends AppTestBase {
    /** The view with the id nearest to the visible text (in the text's own list row). */
    static View near(View root, String text, int id) {
        TextView t = find(root, text);
        if (t == null) throw new AssertionError("no text " + text);
        for (View v = t; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View found = v.findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("nothing near " + text);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static boolean visible(Activity a, int id) {
        return visible(root(a), id);
    }

    static boolean visible(View root, int id) {
        View v = root.findViewById(id);
        return v != null && v.isShown();
    }

    /** The cart tab's own view: the hidden home tab holds the same no-network ids. */
    static View cartView(NavigationActivity nav) {
        nav.getFragmentManager().executePendingTransactions();
        return nav.getFragmentManager().findFragmentByTag(FragmentShopCart.class.getName()).getView();
    }

    /** Logs in and opens the cart tab of the app's main screen. */
    static NavigationActivity cartTab() {
        login();
        NavigationActivity nav = start(NavigationActivity.class, new Intent(app(), NavigationActivity.class));
        while (shadowOf(nav).getNextStartedActivity() != null) continue; // the permission request
        ((ViewGroup) nav.findViewById(R.id.main_tab_bar)).getChildAt(3).performClick();
        return nav;
    }

    /** From the cart tab: selects the store's goods, checks out and opens the confirm-order screen. */
    static ConfirmOrderActivity checkout(String... stores) {
        NavigationActivity nav = cartTab();
        for (String store : stores) {
            until(() -> shows(nav, store) && !root(nav).isLayoutRequested());
            near(root(nav), store, R.id.layout_store_select).performClick();
        }
        nav.findViewById(R.id.btn_balance_accounts).performClick();
        until(() -> shadowOf(nav).peekNextStartedActivity() != null);
        return next(nav, ConfirmOrderActivity.class);
    }

    static JsonArray orders() {
        return records("orders", "orders");
    }
}
