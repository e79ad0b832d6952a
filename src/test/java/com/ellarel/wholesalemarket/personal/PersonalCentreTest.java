/*
 * Drives the personal-centre tab under Robolectric, once with a logged-in session and once logged
 * out. The base class opens the tab and returns its view, after which the tests read the order
 * badges and click each entry. The badges are compared with counts that count() takes from the
 * seeded order records. Each click is checked by taking the next started intent from the shadow of
 * nav. In the logged-out run, every gated entry must show the login popup instead of starting an
 * activity.
 */
package com.ellarel.wholesalemarket.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.ui.common.LoginPopupWindow;
import com.ellarel.wholesalemarket.ui.personal.information.*;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.google.gson.JsonElement;

import org.junit.Test;


/** The personal centre tab of NavigationActivity (my rice is in SettingsTest). */
public class PersonalCentreTest extends PersonalTestBase {

    /** The badge over an order icon: its text, or null when hidden. */
    private static String badge(View root, int iconId) {
        // Assumes the badge is the second child of the icon's parent; the cast or the index fails
        // if the layout puts anything else there.
        TextView b = (TextView) ((ViewGroup) root.findViewById(iconId).getParent()).getChildAt(1);
        // A hidden badge maps to null, so it compares equal to count()'s null for zero.
        return b.getVisibility() == View.VISIBLE ? b.getText().toString() : null;
    }

    /** The count of the seeded user's orders (status code) or open refunds (null), as the badge shows it. */
    private static String count(String status) {
        int n = 0;
        String key = status == null ? "refunds" : "orders";
        for (JsonElement o : records("orders", key)) {
            String st = o.getAsJsonObject().get(status == null ? "RefundStatus" : "OrderStatus").getAsString();
            // Refunds count as open unless their RefundStatus is 1005 or 1006, and orders count
            // only on an exact OrderStatus match. For example, status "1001" with three orders,
            // two of them 1001, leaves n at 2, so the badge must read "2".
            if (status == null ? !st.equals("1005") && !st.equals("1006") : st.equals(status)) n++;
        }
        // Zero becomes null, so a hidden badge is expected rather than one showing 0.
        return n == 0 ? null : String.valueOf(n);
    }

    @Test
    public void loggedInShowsProfileAndOrderCountsAndOpensEntries() {
        View root = openTabLoggedIn();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_personal_phone_msg).getVisibility());
        // The phone is shown masked: the first three and last four digits are kept and the middle
        // ones are starred.
        assertEquals("138****0001", text(root, R.id.tv_personal_phone));
        assertEquals(count("1000"), badge(root, R.id.iv_personal_waiting_for_payment));
        assertEquals(count("1001"), badge(root, R.id.iv_personal_waiting_for_delivery));
        assertEquals(count("1002"), badge(root, R.id.iv_personal_waiting_for_goods));
        assertEquals(count("1003"), badge(root, R.id.iv_personal_waiting_for_evaluation));
        assertEquals(count(null), badge(root, R.id.iv_personal_after_sales_service));

        // Each row holds the clicked view id, the activity expected to start and the expected
        // "index" extra. A -1 means no extra, since getIntExtra falls back to -1; the five
        // order-state entries open OrderListActivity on indexes 1 to 5.
        Object[][] entries = {
                {R.id.iv_personal_set, SetActivity.class, -1}, {R.id.rl_personal_information, InforMationActivity.class, -1},
                {R.id.ll_personal_market, MarketingSpecialistActivity.class, -1}, {R.id.ll_personal_collection, CollectionActivity.class, -1},
                {R.id.ll_personal_supplier, SupplierActivity.class, -1}, {R.id.ll_personal_my_order, OrderListActivity.class, -1},
                {R.id.ll_personal_waiting_for_payment, OrderListActivity.class, 1}, {R.id.ll_personal_waiting_for_delivery, OrderListActivity.class, 2},
                {R.id.ll_personal_waiting_for_goods, OrderListActivity.class, 3}, {R.id.ll_personal_waiting_for_evaluation, OrderListActivity.class, 4},
                {R.id.ll_personal_after_sales_service, OrderListActivity.class, 5}, {R.id.ll_personal_my_rice, RiceActivity.class, -1},
                {R.id.ll_personal_address, AddressActivity.class, -1}, {R.id.ll_personal_my_attention, FollowActivity.class, -1}};
        for (Object[] e : entries) {
            root.findViewById((Integer) e[0]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each row checks only the
            // start its own click caused.
            Intent started = shadowOf(nav).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), started.getComponent().getClassName());
            assertEquals(e[2], started.getIntExtra("index", -1));
        }
    }

    @Test
    public void loggedOutEveryEntryButSettingsAsksForLogin() {
        // The login flag is cleared before the tab opens so the fragment renders its logged-out
        // state.
        UserSession.getInstance(app()).setIsLogin(false);
        View root = openTab();
        // Moves the main looper's clock on by a second so work the tab posts with a delay has run
        // before the checks.
        later(1000);
        assertEquals("登录/注册", text(root, R.id.tv_personal_username));
        assertEquals(View.GONE, root.findViewById(R.id.ll_personal_phone_msg).getVisibility());
        assertNull(badge(root, R.id.iv_personal_waiting_for_payment));
        int[] gated = {R.id.rl_personal_information, R.id.ll_personal_market, R.id.ll_personal_collection,
                R.id.ll_personal_supplier, R.id.ll_personal_my_order, R.id.ll_personal_waiting_for_payment,
                R.id.ll_personal_waiting_for_delivery, R.id.ll_personal_waiting_for_goods,
                R.id.ll_personal_waiting_for_evaluation, R.id.ll_personal_after_sales_service,
                R.id.ll_personal_my_rice, R.id.ll_personal_address, R.id.ll_personal_my_attention};
        for (int id : gated) {
            root.findViewById(id).performClick();
            // A gated entry must start nothing; the login popup appears instead.
            assertNull(shadowOf(nav).getNextStartedActivity());
            assertTrue(popup() instanceof LoginPopupWindow && popup().isShowing());
            // Closes the popup through its close icon so the next entry's check cannot pass on the
            // popup left over from this one.
            popup().getContentView().findViewById(R.id.iv_login_xx).performClick();
            assertFalse(popup().isShowing());
        }
        // Settings is the one entry that opens without a login.
        root.findViewById(R.id.iv_personal_set).performClick();
        started(nav, SetActivity.class);
    }
}
