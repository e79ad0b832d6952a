/*
 * Reaches ConfirmOrderActivity through checkout() for the chosen stores. The tests check the page
 * text, the remarks sent per store, the address picker and submitting without an address. A submit
 * counts as done once the pay popup shows. The orders it created are read back from the server's
 * records: their count is compared with the count before checkout, and newest() takes the last
 * record as the one just made.
 */
package com.ellarel.wholesalemarket.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.personal.information.AddressSelectActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import stubserver.State;

/** The confirm-order screen and submitting the order. */
public class ConfirmOrderTest extends CartTestBase {

    private static JsonObject newest() {
        // Throws when there are no orders, so call it only after a submit.
        return orders().get(orders().size() - 1).getAsJsonObject();
    }

    @Test
    public void showsAddressOrdersAndTotalsAndSubmitWithARemarkCreatesTheOrder() {
        int before = orders().size();
        ConfirmOrderActivity confirm = checkout("衣尚批发");
        until(() -> shows(confirm, "纯棉圆领T恤"));
        // Worked totals: the goods come to 940.00 and freight to 10.00, so 950.00 is payable for 3
        // kinds and 60 pieces.
        for (String t : new String[]{"收货人:张三", "13800000001", "收货地址:广东省广州市天河区天河区街道一体育西路1号",
                "衣尚批发", "商务长袖衬衫", "白色 L", "共3种60件商品小计：", "940.00", "店铺优惠: ¥0.00", "运费总计: ¥10.00",
                "货款总计: ¥940.00", "950.00", "共3种60件含运费"}) {
            assertTrue(t, shows(confirm, t));
        }

        // near() finds the remark field inside the same store's row.
        TextView remark = (TextView) near(root(confirm), "衣尚批发", R.id.et_order_remark);
        remark.requestFocus();
        remark.setText("周末送货");
        long typed = SystemClock.uptimeMillis();
        // Submits only after more than 2.1 s of clock have passed since the typing. The remark
        // typed before the submit is then carried by the order.
        until(() -> SystemClock.uptimeMillis() > typed + 2100);
        confirm.findViewById(R.id.tv_order_submit).performClick();
        until(() -> popup() != null && popup().isShowing());
        assertEquals("¥950.00", ((TextView) popup().getContentView().findViewById(R.id.tv_pay_money)).getText().toString());

        assertEquals(before + 1, orders().size());
        JsonObject order = newest();
        // 1000 is the status PayTest also reads before any payment.
        assertEquals("1000", order.get("OrderStatus").getAsString());
        assertEquals("周末送货", order.get("Remark").getAsString());
        assertEquals("S1", order.getAsJsonObject("Store").get("StoreTBID").getAsString());
        // After the submit the cart keeps 3 lines, with T4 first.
        assertEquals(3, cart().size());
        assertEquals("T4", cart().get(0).getAsJsonObject().get("CartTBID").getAsString());
    }

    @Test
    public void remarksTypedForTwoStoresWithinTwoSecondsAreBothSent() {
        int before = orders().size();
        ConfirmOrderActivity confirm = checkout("衣尚批发", "鲜味食品行");
        until(() -> shows(confirm, "纯棉圆领T恤") && shows(confirm, "鲜味食品行"));
        for (String[] r : new String[][]{{"衣尚批发", "周末送货"}, {"鲜味食品行", "冷藏发货"}}) {
            TextView remark = (TextView) near(root(confirm), r[0], R.id.et_order_remark);
            remark.requestFocus();
            remark.setText(r[1]);
        }
        long typed = SystemClock.uptimeMillis();
        until(() -> SystemClock.uptimeMillis() > typed + 2100);
        confirm.findViewById(R.id.tv_order_submit).performClick();
        until(() -> popup() != null && popup().isShowing());

        // One order is made per store. Each order's remark is matched to its store by StoreTBID,
        // S1 for the first store.
        assertEquals(before + 2, orders().size());
        for (int i = before; i < before + 2; i++) {
            JsonObject order = orders().get(i).getAsJsonObject();
            String store = order.getAsJsonObject("Store").get("StoreTBID").getAsString();
            assertEquals(store.equals("S1") ? "周末送货" : "冷藏发货", order.get("Remark").getAsString());
        }
    }

    @Test
    public void theAddressPickerChangesTheDeliveryAddress() {
        ConfirmOrderActivity confirm = checkout("衣尚批发");
        confirm.findViewById(R.id.layout_address).performClick();
        Intent pick = shadowOf(confirm).peekNextStartedActivity();
        // The picker is given the id of the address in use.
        assertEquals("1", pick.getStringExtra("userAddressTBID"));
        AddressSelectActivity picker = next(confirm, AddressSelectActivity.class);
        until(() -> shows(picker, "浙江省杭州市西湖区西湖区街道二文三路100号"));
        near(root(picker), "浙江省杭州市西湖区西湖区街道二文三路100号", R.id.ll_address_select_root).performClick();
        // Picking an address finishes the picker, and back() hands its choice to the confirm
        // screen.
        assertTrue(picker.isFinishing());

        back(picker, confirm);
        until(() -> shows(confirm, "收货地址:浙江省杭州市西湖区西湖区街道二文三路100号"));
        confirm.findViewById(R.id.tv_order_submit).performClick();
        until(() -> popup() != null && popup().isShowing());
        // The submitted order carries the new address's province.
        assertEquals("浙江省", newest().getAsJsonObject("Address").get("ReceiptProvinceName").getAsString());
    }

    @Test
    public void withoutAnAddressSubmitAsksForOne() {
        // U1's addresses are removed before checkout, so the screen loads with no address.
        State.seed.getAsJsonObject("personal").getAsJsonObject("addresses").remove("U1");
        int before = orders().size();
        ConfirmOrderActivity confirm = checkout("衣尚批发");
        assertTrue(visible(confirm, R.id.layout_add_address));
        assertFalse(visible(confirm, R.id.layout_address));
        confirm.findViewById(R.id.tv_order_submit).performClick();
        assertEquals("请添加收货地址", toast());
        // Waits 300 ms so that any request the click did start would have reached the server
        // before the order count is checked.
        during(300);
        assertEquals(before, orders().size());
    }
}
