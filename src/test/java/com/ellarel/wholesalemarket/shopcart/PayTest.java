/*
 * Submits an order for the clothes store and works with the pay popup that follows. submitted()
 * stores the confirm screen and the popup in fields for each test to use.
 * PayTask.setNextResult("9000") gives a paid answer, and the @After method sets it back to null.
 * Unpaid, closed and WeChat-less payments are each checked, as is a paid one with its receipt
 * screen and buttons. The status of the newest order reads 1000 before payment and 1001 after it.
 */
package com.ellarel.wholesalemarket.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.ellarel.wholesalemarket.ui.shopcart.PaySuccessActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

/** Paying for the submitted order, and the pay-success screen. */
public class PayTest extends CartTestBase {
    /**
     * Both fields are set by submitted(), so they hold nothing until it has been called.
     */
    private ConfirmOrderActivity confirm;
    private PopupWindow payPopup;

    /** Checks the clothes store's goods out and submits, which shows the pay popup. */
    private View submitted() {
        confirm = checkout("衣尚批发");
        confirm.findViewById(R.id.tv_order_submit).performClick();
        until(() -> popup() != null && popup().isShowing());
        payPopup = popup();
        return payPopup.getContentView();
    }

    /** The stand-in answers unpaid again even when a test stopped before its paid answer was used. */
    @After
    public void unpaidAgain() {
        PayTask.setNextResult(null);
    }

    private static String status() {
        // The last order record is the one that submitted() made.
        JsonObject order = orders().get(orders().size() - 1).getAsJsonObject();
        return order.get("OrderStatus").getAsString();
    }

    @Test
    public void unpaidAlipayOpensTheToPayOrders() {
        submitted().findViewById(R.id.btn_pay).performClick();
        until(() -> "支付失败".equals(toast()));
        // A failed Alipay payment closes the confirm screen, leaves the order unpaid, and opens
        // the order list on page 1.
        assertTrue(confirm.isFinishing());
        assertEquals("1000", status());
        OrderListActivity list = next(confirm, OrderListActivity.class);
        assertEquals(1, ((ViewPager) list.findViewById(R.id.order_viewpager)).getCurrentItem());
    }

    @Test
    public void closingThePayPopupOpensTheToPayOrders() {
        submitted().findViewById(R.id.img_hide).performClick();
        assertFalse(payPopup.isShowing());
        assertTrue(confirm.isFinishing());
        // Closing the popup does the same as a failed payment: it opens the order list with index
        // 1.
        assertEquals(1, started(confirm, OrderListActivity.class).getIntExtra("index", -1));
    }

    @Test
    public void weChatPayWithoutTheClientDoesNotPay() {
        View v = submitted();
        v.findViewById(R.id.ll_wechat_pay).performClick();
        // Choosing WeChat marks it as the selected way to pay.
        assertTrue(v.findViewById(R.id.wechat_img).isShown());
        v.findViewById(R.id.btn_pay).performClick();
        until(() -> "没有安装微信".equals(toast()));
        // Without the client nothing is started, the confirm screen stays open and the order stays
        // unpaid.
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertFalse(confirm.isFinishing());
        assertEquals("1000", status());
    }

    @Test
    public void paidOrderShowsTheReceiptAndLikesAndItsButtonsOpenOrdersOrHome() {
        PayTask.setNextResult("9000");
        submitted().findViewById(R.id.btn_pay).performClick();
        until(() -> "支付成功".equals(toast()));
        PaySuccessActivity success = next(confirm, PaySuccessActivity.class);
        RecyclerView likes = success.findViewById(R.id.rv_like);
        // The liked-products list loads after the page itself.
        until(() -> likes.getChildCount() > 0 && shows(success, "碎花连衣裙"));
        for (String t : new String[]{"支付成功", "收货人: 张三", "13800000001", "广东省广州市天河区天河区街道一体育西路1号",
                "¥950.00", "支付宝"}) {
            assertTrue(t, shows(success, t));
        }
        assertEquals("1001", status());

        success.findViewById(R.id.btn_order).performClick();
        // The orders button opens the order list with index 2. The home button opens the
        // navigation screen with index 0 and closes this screen.
        assertEquals(2, started(success, OrderListActivity.class).getIntExtra("index", -1));
        success.findViewById(R.id.btn_home).performClick();
        assertEquals(0, started(success, NavigationActivity.class).getIntExtra("index", -1));
        assertTrue(success.isFinishing());
    }
}
