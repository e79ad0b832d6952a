/*
 * Checks the order actions: paying, cancelling, reminding, confirming receipt and deleting, from
 * the order list rows and from the order details screen. Each action is confirmed through the
 * dialog where one is asked, then the test polls with await() for a toast or the row's new text.
 * It also checks the stored status or the order's removal in the server data. Later steps depend
 * on earlier ones, because deleting or changing an order shifts the list's rows and statuses.
 */
package com.ellarel.wholesalemarket.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFuKuanFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderQuanBuFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Paying, cancelling, reminding, confirming receipt and deleting, from the list and the details. */
public class OrderActionsTest extends OrdersTestBase {
    /** Opens the pay popup with the amount and pays by Alipay, whose stand-in answers unpaid. */
    private static void payUnpaid(final Activity host, View button, String amount) {
        // The popup must show the order's total, formatted with "¥" and two decimals.
        button.performClick();
        PopupWindow pop = popup();
        assertTrue(pop.isShowing());
        assertTrue(texts(pop.getContentView()).contains("¥" + amount));
        click(pop.getContentView(), R.id.btn_pay);
        // After the failed payment the host screen finishes and opens OrderListActivity with index
        // 1, whichever screen paid.
        await(() -> "支付失败".equals(toast()) && host.isFinishing());
        Intent back = started(host, OrderListActivity.class);
        assertEquals(1, back.getIntExtra("index", 0));
    }

    @Test
    public void payFromDetailsAndListLeavesOrderUnpaid() {
        OrderListActivity a = orders(R.id.ll_personal_waiting_for_payment);
        final Fragment pay = tab(a, OrderFuKuanFragment.class);
        await(() -> rows(pay) == 2);
        // Row 1 is O16: its product row opens the details, which pay 9.80 x 10 + 5.00.
        click(product(row(pay, 1), 0), R.id.lv_order_quanbu_product);
        final OrderDetailsActivity d = next(a, OrderDetailsActivity.class);
        await(() -> visible(d, R.id.tv_order_immediately));
        // 9.80 × 10 = 98.00, plus 5.00 freight, gives 103.00.
        payUnpaid(d, d.findViewById(R.id.tv_order_immediately), "103.00");
        payUnpaid(a, row(pay, 0).findViewById(R.id.btn_immediate_payment), "240.00");
        // Both orders keep status "1000", because a failed payment changes nothing on the server.
        assertEquals("1000", status("O16"));
        assertEquals("1000", status("O17"));
    }

    @Test
    public void listCancelsDeletesRemindsAndConfirmsReceipt() {
        OrderListActivity a = orders(R.id.ll_personal_my_order);
        final Fragment all = tab(a, OrderQuanBuFragment.class);
        await(() -> rows(all) == 16);
        // Row 0 is O17, unpaid. Saying 取消 to the question changes nothing.
        click(row(all, 0), R.id.btn_cancel_order);
        // The negative button of the latest dialog declines. settle() lets any work it posted run
        // before the status is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative).performClick();
        settle();
        assertEquals("1000", status("O17"));
        click(row(all, 0), R.id.btn_cancel_order);
        confirm("确认取消订单？");
        await(() -> texts(row(all, 0)).contains("已关闭"));
        // A confirmed cancel stores "1004" and the row's label changes in place.
        assertEquals("1004", status("O17"));
        click(row(all, 0), R.id.ll_complete_look_logistics);
        confirm("确认删除订单？");
        // Deleting the closed O17 removes it from the server, and row 0 becomes the next order,
        // which is unpaid.
        await(() -> order("O17") == null && texts(row(all, 0)).contains("待付款"));
        // Now O16, O15 (to ship), O14, O13, O12 (shipped).
        click(row(all, 1), R.id.btn_remind_ship);
        await(() -> "提醒发货成功".equals(toast()));
        click(row(all, 4), R.id.btn_confirm_receipt);
        confirm("确认收货？");
        await(() -> "确认收货成功".equals(toast()) && texts(row(all, 4)).contains("已完成"));
        // Confirming receipt on O12, row 4, stores "1003" and relabels the row.
        assertEquals("1003", status("O12"));
        // The seller cancelled O14 meanwhile: the server's refusal is shown.
        order("O14").addProperty("OrderStatus", "1004");
        click(row(all, 2), R.id.btn_remind_ship);
        await(() -> "订单状态已变更".equals(toast()));
        // A confirm-receipt answer other than "true" is no success.
        server.on("ConfirmReceipt", r -> "false");
        click(row(all, 5), R.id.btn_confirm_receipt);
        confirm("确认收货？");
        during(500);
        assertEquals("订单状态已变更", toast());
        assertTrue(texts(row(all, 5)).contains("待收货"));
    }

    /**
     * Opens the details of one order and waits until the given action button is visible, which
     * happens only after the order has loaded.
     */
    private static OrderDetailsActivity details(String id, final int button) {
        final OrderDetailsActivity d = start(OrderDetailsActivity.class,
                new Intent(app(), OrderDetailsActivity.class).putExtra("OrderTBID", id));
        await(() -> visible(d, button));
        return d;
    }

    @Test
    public void detailsCancelRemindConfirmAndDelete() {
        login();
        final OrderDetailsActivity d = details("O16", R.id.tv_order_cancel);
        click(d, R.id.tv_order_cancel);
        confirm("确认取消订单？");
        await(() -> "1004".equals(status("O16")) && shadowOf(d).peekNextStartedActivity() != null);
        // After a cancel, the details screen returns to the order list with CLEAR_TOP as its only
        // flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started(d, OrderListActivity.class).getFlags());

        OrderDetailsActivity r = details("O15", R.id.tv_order_remind);
        click(r, R.id.tv_order_remind);
        await(() -> "提醒发货成功".equals(toast()));

        final OrderDetailsActivity c = details("O11", R.id.tv_order_confirm);
        click(c, R.id.tv_order_confirm);
        confirm("确认收货？");
        // After confirming receipt, the same screen shows the completed status and offers delete.
        await(() -> "确认收货成功".equals(toast()) && visible(c, R.id.tv_order_delete));
        assertEquals("已完成", text(c, R.id.tv_order_Status));
        click(c, R.id.tv_order_delete);
        confirm("确认删除订单？");
        await(() -> order("O11") == null && shadowOf(c).peekNextStartedActivity() != null);
        started(c, OrderListActivity.class);
        // Deleting O11 also removes refund R2 from the server data.
        assertNull(refund("R2"));
    }
}
