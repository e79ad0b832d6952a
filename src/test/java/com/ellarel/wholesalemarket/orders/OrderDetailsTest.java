/*
 * Checks the order details screen, what its status decides, and the logistics screen of a shipped
 * order. Tests open details from the order list's receive tab or directly through details(id),
 * which waits until the stored order number is shown. Each test compares screen texts with the
 * server's order data. Some tests set CreateTime to one hour ago so the countdown line has time
 * left.
 */
package com.ellarel.wholesalemarket.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.LogisticsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHuoFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import stubserver.State;

/** Order details with their links, and the logistics of a shipped order. */
public class OrderDetailsTest extends OrdersTestBase {
    /**
     * The order must exist in the server data, because its OrderNumber is read before waiting for
     * the screen to show the same number.
     */
    private static OrderDetailsActivity details(String id) {
        final OrderDetailsActivity d = start(OrderDetailsActivity.class, new Intent(app(), OrderDetailsActivity.class).putExtra("OrderTBID", id));
        final String number = order(id).get("OrderNumber").getAsString();
        await(() -> number.equals(text(d, R.id.tv_order_number)));
        return d;
    }

    @Test
    public void shippedOrderShowsStoreItemsPricesAddressAndLinks() {
        // A creation time one hour ago leaves time on the receipt countdown, so the time line
        // reads as time remaining.
        order("O12").addProperty("CreateTime", hoursAgo(1));
        OrderListActivity a = orders(R.id.ll_personal_waiting_for_goods);
        final Fragment receive = tab(a, OrderShouHuoFragment.class);
        // Row 0 of the receive tab is O12, and its first product row opens the details.
        await(() -> rows(receive) == 2);
        // Row 0 is O12: 39.00 x 5 + 42.00 x 5 + 8.00 freight - 10.00 off.
        click(product(row(receive, 0), 0), R.id.lv_order_quanbu_product);
        final OrderDetailsActivity d = next(a, OrderDetailsActivity.class);
        await(() -> "20250405100012".equals(text(d, R.id.tv_order_number)));
        JsonObject o = order("O12");
        assertEquals("待收货", text(d, R.id.tv_order_Status));
        await(() -> text(d, R.id.tv_order_time).matches("还剩下.+确认收货"));
        assertEquals(o.getAsJsonObject("Express").getAsJsonArray("Data").get(0).getAsJsonObject().get("Context").getAsString(), text(d, R.id.order_context));
        assertEquals("收货人：张三", text(d, R.id.tv_receipt_name));
        assertEquals("收货地址：广东省广州市天河区天河区街道一体育西路1号", text(d, R.id.tv_receipt_address));
        assertEquals("衣尚批发", text(d, R.id.order_shop_name));
        // 39.00 × 5 = 195.00 and 42.00 × 5 = 210.00 give 405.00; plus 8.00 freight is 413.00,
        // minus 10.00 off is 403.00.
        assertEquals("¥403.00", text(d, R.id.tv_order_Paid));
        RecyclerView items = d.findViewById(R.id.order_derail_recycler);
        List<String> item0 = texts(row(items, 0)), item1 = texts(row(items, 1));
        // Each item row carries its own refund state label.
        assertTrue(item0.toString(), item0.containsAll(Arrays.asList("¥39.00", "x5", "退款拒绝")));
        assertTrue(item1.toString(), item1.containsAll(Arrays.asList("¥42.00", "x5", "退款中")));
        assertEquals(Arrays.asList("店铺满减", "-¥10.00"), texts(row((RecyclerView) d.findViewById(R.id.order_derail_hd), 0)));
        assertTrue(visible(d, R.id.tv_order_confirm) && !visible(d, R.id.tv_order_cancel));

        // Copy puts the order number on the clipboard and toasts.
        click(d, R.id.tv_copy);
        assertEquals("复制成功", toast());
        ClipboardManager cb = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("20250405100012", cb.getPrimaryClip().getItemAt(0).getText().toString());

        // Pending work runs first, so the service popup opens on a settled screen. The window is
        // dimmed to 0.5 while the popup shows.
        settle();
        click(d, R.id.ln_shopcart_service);
        PopupWindow service = popup();
        assertTrue(service.isShowing());
        assertTrue(texts(service.getContentView()).toString(), texts(service.getContentView()).toString().contains("客服小李"));
        assertEquals(0.5f, d.getWindow().getAttributes().alpha, 0.01);
        service.dismiss();

        click(d, R.id.order_shop_name);
        assertEquals("S1", started(d, ShopDetailsActivity.class).getStringExtra("StoreTBID"));
        // Item 1 opens its own product, P4, and not the first item's.
        click(row(items, 1), R.id.lv_order_quanbu_product);
        assertEquals("P4", started(d, DetailsActivity.class).getStringExtra("ProductTBID"));
        // The logistics row hands on the order's OrderExpressTBID.
        click(d, R.id.order_LastExpressAdress);
        Intent track = started(d, LogisticsActivity.class);
        assertEquals("O12", track.getStringExtra("OrderTBID"));
        assertEquals("X8", track.getStringExtra("OrderExpressTBID"));
    }

    @Test
    public void anAnswerThatComesWhileStoppedStillClosesTheProgressDialog() {
        login();
        ActivityController<OrderDetailsActivity> c;
        // Holding State's lock keeps the server from answering until the activity has been set up,
        // paused and stopped. Its answer therefore arrives while the screen is stopped.
        synchronized (State.class) { // the server answers only once the screen is stopped
            c = Robolectric.buildActivity(OrderDetailsActivity.class,
                    new Intent(app(), OrderDetailsActivity.class).putExtra("OrderTBID", "O15")).setup();
            c.pause().stop();
        }
        final OrderDetailsActivity d = c.get();
        // The answer is bound even while stopped, because the order number still appears.
        await(() -> "20250409100015".equals(text(d, R.id.tv_order_number)));
        c.start().resume();
        settle();
        // After restarting and resuming, the fragment tagged "progressDialog" must be gone or
        // detached.
        android.app.Fragment progress = d.getFragmentManager().findFragmentByTag("progressDialog");
        assertTrue(progress == null || !progress.isAdded());
    }

    @Test
    public void statusPicksButtonsAndLines() {
        login();
        order("O16").addProperty("CreateTime", hoursAgo(1));
        OrderDetailsActivity d = details("O16");
        assertTrue(visible(d, R.id.tv_order_cancel) && visible(d, R.id.tv_order_immediately) && !visible(d, R.id.tv_order_delete));
        // A final copy, because d is reassigned below and a lambda can only capture an effectively
        // final variable.
        final OrderDetailsActivity unpaid = d;
        // An unpaid order shows cancel and pay plus a payment countdown, and hides the
        // payment-method line.
        await(() -> text(unpaid, R.id.tv_order_time).matches("还剩下.+支付，若未支付订单将取消"));
        assertFalse(visible(d, R.id.tv_order_payment));

        d = details("O15");
        // A paid order waiting for shipment offers remind and shows its payment method.
        assertEquals("买家已付款，等待卖家发货", text(d, R.id.tv_order_time));
        assertTrue(visible(d, R.id.tv_order_remind) && !visible(d, R.id.tv_order_cancel));
        assertTrue(text(d, R.id.tv_order_mode).equals("付款方式：支付宝") && visible(d, R.id.tv_order_payment));

        d = details("O3");
        assertEquals("已完成", text(d, R.id.tv_order_Status));
        // A completed order offers delete, shows its close line, hides evaluate, and its items
        // have no after-sales button.
        assertTrue(visible(d, R.id.tv_order_delete) && !visible(d, R.id.tv_order_evaluate) && visible(d, R.id.tv_order_Close));
        // Delivered: no after-sales button on the items.
        assertFalse(visible(row((RecyclerView) d.findViewById(R.id.order_derail_recycler), 0), R.id.rder_product_aftersale));

        d = details("O2");
        assertEquals("已关闭", text(d, R.id.tv_order_Status));
        // A closed order shows its close time and offers delete but no delivery action.
        assertEquals("关闭时间：2025-03-05 12:00:00", text(d, R.id.tv_order_Close));
        assertTrue(visible(d, R.id.tv_order_delete) && !visible(d, R.id.tv_order_delivery));
    }

    @Test
    public void logisticsShowsCarrierNumberAndSteps() {
        OrderListActivity a = orders(R.id.ll_personal_waiting_for_goods);
        final Fragment receive = tab(a, OrderShouHuoFragment.class);
        await(() -> rows(receive) == 2);
        // The logistics button of row 0, O12, opens the logistics screen directly.
        click(row(receive, 0), R.id.btn_look_logistics);
        final LogisticsActivity l = next(a, LogisticsActivity.class);
        await(() -> text(l, R.id.tv_logistics_logistics).equals("物流公司：中通快递"));
        assertEquals("配送方式：快递", text(l, R.id.tv_logistics_delivery));
        assertEquals("运单编号：ZT1000001096", text(l, R.id.tv_logistics_ordernum));
        assertEquals("发货时间：" + order("O12").get("ExpressTime").getAsString(), text(l, R.id.tv_logistics_ordertime));
        assertEquals("收货地址：广东省广州市天河区天河区街道一体育西路1号", text(l, R.id.tv_logistics_address));
        // Both items are sizes of one product.
        assertTrue(texts(row((RecyclerView) l.findViewById(R.id.rv_logistics_commodity), 0)).contains("含2个规格"));
        RecyclerView steps = l.findViewById(R.id.rv_logistics_msg);
        // Three tracking steps. Row 0 is the newest, the first entry of the Express Data, and it
        // alone has the highlight marker.
        assertEquals(3, steps.getAdapter().getItemCount());
        View newest = row(steps, 0), oldest = row(steps, 2);
        assertEquals(order("O12").getAsJsonObject("Express").getAsJsonArray("Data").get(0).getAsJsonObject().get("Context").getAsString(),
                text(newest, R.id.tv_logistics_adapter_title));
        assertTrue(visible(newest, R.id.iv_logistics_adapter_yellow) && !visible(oldest, R.id.iv_logistics_adapter_yellow));

        // An order not shipped yet has no tracking: the server's message is shown.
        start(LogisticsActivity.class, new Intent(app(), LogisticsActivity.class).putExtra("OrderTBID", "O13"));
        // O13 has no tracking yet, so the server's message is toasted.
        await(() -> "暂无物流信息".equals(toast()));
    }
}
