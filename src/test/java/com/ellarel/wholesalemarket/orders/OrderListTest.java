package com.ellarel.wholesalemarket.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFaHuoFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFuKuanFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderQuanBuFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHouFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHuoFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderWanChengFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The order list's tabs, paging, refresh and the no-network view. */
public class OrderListTest extends OrdersTestBase {
    private static final int[] ENTRIES = {R.id.ll_personal_my_order, R.id.ll_personal_waiting_for_payment,
            R.id.ll_personal_waiting_for_delivery, R.id.ll_personal_waiting_for_goods,
            R.id.ll_personal_waiting_for_evaluation, R.id.ll_personal_after_sales_service};

    @Test
    public void personalEntriesOpenTheirTabsWithTheServersOrders() {
        OrderListActivity a = null;
        for (int i = 0; i < ENTRIES.length; i++) {
            a = orders(ENTRIES[i]);
            assertEquals(i, ((ViewPager) a.findViewById(R.id.order_viewpager)).getCurrentItem());
        }
        final Fragment all = tab(a, OrderQuanBuFragment.class), pay = tab(a, OrderFuKuanFragment.class),
                ship = tab(a, OrderFaHuoFragment.class), receive = tab(a, OrderShouHuoFragment.class),
                done = tab(a, OrderWanChengFragment.class), after = tab(a, OrderShouHouFragment.class);
        // 17 orders: a page of 15 and the loading footer; each status tab holds one page, no footer.
        await(() -> rows(all) == 16 && rows(pay) == 2 && rows(ship) == 3 && rows(receive) == 2 && rows(done) == 6 && rows(after) == 6);
        List<String> first = texts(row(all, 0));
        assertTrue(first.toString(), first.contains("鲜味食品行") && first.contains("待付款") && first.contains("共1种商品  合计：¥240.00 (含运费0.00)"));
        assertTrue(visible(row(pay, 1), R.id.btn_immediate_payment) && visible(row(pay, 1), R.id.btn_cancel_order));
        assertTrue(texts(row(ship, 0)).contains("待发货") && visible(row(ship, 0), R.id.btn_remind_ship));
        assertTrue(visible(row(receive, 0), R.id.btn_confirm_receipt) && visible(row(receive, 0), R.id.btn_look_logistics));
        assertTrue(texts(row(done, 5)).contains("已完成") && !visible(row(done, 5), R.id.ll_complete_look_logistics));
        // An order with refunds shows each item's refund label.
        assertTrue(texts(row(receive, 0)).containsAll(Arrays.asList("退款拒绝", "退款中", "¥39.00", "x5")));
        // After-sales: newest refund first; only a refund in progress can be withdrawn.
        List<String> r6 = texts(row(after, 0));
        assertTrue(r6.toString(), r6.contains("退款中") && r6.contains("退款类型：仅退款  退款金额：¥136.00"));
        assertTrue(visible(row(after, 0), R.id.tv_order_withdraw));
        assertTrue(texts(row(after, 5)).contains("退款成功") && !visible(row(after, 5), R.id.tv_order_withdraw));
    }

    /** Paging goes on past page 2, the footer hides no order, and each row acts on its own order, not on the newest page. */
    @Test
    public void everyPageLoadsAndRowsActOnTheirOwnOrder() {
        JsonArray mine = records("orders", "orders");
        for (int i = 1; i <= 20; i++) {
            JsonObject o = order("O16").deepCopy();
            o.addProperty("OrderTBID", "OP" + i);
            o.addProperty("OrderNumber", "2025041200" + (10 + i));
            mine.add(o);
        }
        OrderListActivity a = orders(R.id.ll_personal_my_order);
        final Fragment all = tab(a, OrderQuanBuFragment.class);
        await(() -> rows(all) == 16);
        // The 15th order is drawn as an order, the row after it is the loading footer.
        assertTrue(texts(row(all, 14)).contains("待付款"));
        assertNotNull(row(all, 15).findViewById(R.id.loading));
        scrollUntil(all, 31);
        scrollUntil(all, 37);
        // 37 orders, all three pages, and no footer once the last page is in: O1 is the last row.
        assertTrue(texts(row(all, 36)).contains("已完成"));
        // Row 35 (page 3) is O2, a closed order: deleting it deletes O2.
        View o2 = row(all, 35);
        assertTrue(texts(o2).contains("已关闭"));
        click(o2, R.id.ll_complete_look_logistics);
        confirm("确认删除订单？");
        await(() -> order("O2") == null && rows(all) == 16);
        assertEquals(36, mine.size());
    }

    private static void scrollUntil(final Fragment f, final int count) {
        final NestedScrollView s = f.getView().findViewById(R.id.can_content_view);
        await(() -> {
            s.scrollTo(0, 0);
            s.scrollTo(0, s.getChildAt(0).getMeasuredHeight() - s.getMeasuredHeight());
            return rows(f) == count;
        });
    }

    @Test
    public void noNetworkViewReloadsAndPullRefreshShowsNewStatus() {
        login();
        network(false);
        OrderListActivity a = open(R.id.ll_personal_my_order);
        final Fragment all = tab(a, OrderQuanBuFragment.class), after = tab(a, OrderShouHouFragment.class);
        await(() -> visible(all.getView(), R.id.layout_no_network) && visible(after.getView(), R.id.layout_no_network));
        assertEquals(-1, rows(all));
        network(true);
        click(all.getView(), R.id.btn_reload);
        await(() -> rows(all) == 16);
        assertFalse(visible(all.getView(), R.id.layout_no_network));
        click(after.getView(), R.id.btn_reload);
        await(() -> rows(after) == 6 && !visible(after.getView(), R.id.layout_no_network));

        // The seller ships O17 meanwhile; pulling the list down shows it.
        order("O17").addProperty("OrderStatus", "1001");
        ((PtrFrameLayout) all.getView().findViewById(R.id.header_refresh)).autoRefresh();
        await(() -> texts(row(all, 0)).contains("待发货"));
        assertTrue(visible(row(all, 0), R.id.btn_remind_ship));
    }
}
