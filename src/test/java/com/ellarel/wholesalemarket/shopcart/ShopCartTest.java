/*
 * Exercises the cart both in the navigation screen's cart tab and in ShopCartActivity against the
 * server's seeded cart lines. Selections are made by clicking the views that near() finds beside
 * visible text. tap() then waits for layout, so that totals and rows have been redrawn before they
 * are read. The tests check totals under tier prices and minimum batches, quantity changes saved
 * or refused, invalid goods cleared, and delete or collect in edit mode. They also check the empty
 * cart and reloading after no network.
 */
package com.ellarel.wholesalemarket.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderInfo;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ShopCartActivity;
import com.google.gson.JsonArray;

import org.junit.Test;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Arrays;


/** The cart tab and the cart screen. */
public class ShopCartTest extends CartTestBase {

    /** Clicks the view and lets the lists draw the new state. */
    private static void tap(Activity a, View v) {
        v.performClick();
        // Totals and rows are only read once no layout is still pending after the click.
        until(() -> !root(a).isLayoutRequested());
    }

    @Test
    public void storesAndTotalsFollowTheSelectionWithLadderPricesAndMinimumBatch() {
        NavigationActivity nav = cartTab();
        until(() -> shows(nav, "衣尚批发") && shows(nav, "鲜味食品行"));
        View r = root(nav);
        assertTrue(shows(nav, "白色 M") && shows(nav, "原味 400g") && shows(nav, "不锈钢菜刀"));

        // T-shirt, 30 + 25 pieces: 55 reaches the second tier (13.00).
        tap(nav, near(r, "纯棉圆领T恤", R.id.layout_product_select));
        // 55 × 13.00 = 715.00.
        assertEquals("715.00", text(nav, R.id.tv_all_money));
        assertEquals("共2种55件,不含运费", text(nav, R.id.tv_all_kinds_quantity));
        // Without the L size, 30 pieces are back on the first tier (15.00).
        tap(nav, near(r, "白色 L", R.id.layout_product_item_select));
        // 30 × 15.00 = 450.00.
        assertEquals("450.00", text(nav, R.id.tv_all_money));
        // The food store: 10 biscuits are below their minimum batch of 20 and are left out.
        tap(nav, near(r, "鲜味食品行", R.id.layout_store_select));
        // 666.00 − 450.00 = 216.00 comes from the food store, which matches its own store total.
        assertEquals("666.00", text(nav, R.id.tv_all_money));
        assertEquals("共2种32件,不含运费", text(nav, R.id.tv_all_kinds_quantity));
        assertEquals("216.00", ((TextView) near(r, "鲜味食品行", R.id.tv_store_money)).getText().toString());
        assertEquals("有1种货品因不符合下单需要，未被勾选", text(nav, R.id.tv_tip));
        assertTrue(visible(nav, R.id.tv_tip));

        nav.findViewById(R.id.btn_balance_accounts).performClick();
        until(() -> shadowOf(nav).peekNextStartedActivity() != null);
        Intent confirm = started(nav, ConfirmOrderActivity.class);
        ConfirmOrderInfo info = (ConfirmOrderInfo) confirm.getSerializableExtra("ConfirmOrderInfo");
        // Only the selected lines that meet their rules are sent: T1 and T5.
        assertEquals(Arrays.asList("T1", "T5"), info.getReqOrder().getUserCartTBIDList());
    }

    @Test
    public void quantityChangeIsSavedAndARefusedOneKeepsTheOldQuantity() {
        NavigationActivity nav = cartTab();
        until(() -> shows(nav, "白色 M"));
        View r = root(nav);
        tap(nav, near(r, "白色 M", R.id.layout_product_item_select));
        // Only the white M line is selected: 30 × 15.00 = 450.00.
        assertEquals("450.00", text(nav, R.id.tv_all_money));

        EditText number = (EditText) near(r, "白色 M", R.id.et_number);
        number.setText("50");
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // 50 pieces reach the second tier: 50 × 13.00 = 650.00. The new quantity is stored on the
        // server.
        until(() -> "650.00".equals(text(nav, R.id.tv_all_money)));
        assertEquals("50", record(cart(), "CartTBID", "T1").get("Quantity").getAsString());

        // The pan's line is gone on the server: the change is refused and the old quantity shown again.
        cart().remove(record(cart(), "CartTBID", "T5"));
        // The plus button asks the server for a quantity the server can no longer apply.
        near(r, "30cm", R.id.ll_number_add).performClick();
        until(() -> "购物车商品不存在".equals(toast()));
        until(() -> !root(nav).isLayoutRequested());
        // The field is looked up again from the fresh root after the relayout, and it shows the
        // old 2.
        assertEquals("2", ((EditText) near(root(nav), "30cm", R.id.et_number)).getText().toString());
    }

    @Test
    public void invalidClearedEditModeDeletesOrCollectsAndNothingSelectedToasts() {
        NavigationActivity nav = cartTab();
        until(() -> shows(nav, "不锈钢菜刀"));
        View r = root(nav);
        nav.findViewById(R.id.btn_balance_accounts).performClick();
        // With nothing selected, checkout only shows a toast.
        assertEquals("请选择产品", toast());

        nav.findViewById(R.id.tv_clear_invalidation_goods).performClick();
        until(() -> "操作成功".equals(toast()));
        assertFalse(visible(nav, R.id.layout_product_invalid));
        // Clearing invalid goods removes T6 on the server and hides the invalid-goods section.
        assertNull(record(cart(), "CartTBID", "T6"));

        tap(nav, nav.findViewById(R.id.tv_shopcart_edit));
        // Edit mode hides checkout. Delete and collect both ask for a selection first.
        assertFalse(visible(nav, R.id.btn_balance_accounts));
        nav.findViewById(R.id.btn_delete).performClick();
        assertEquals("请选择产品", toast());
        nav.findViewById(R.id.btn_collection).performClick();
        assertEquals("请选择要收藏的产品", toast());

        tap(nav, near(r, "鲜味食品行", R.id.layout_store_select));
        assertEquals("共2种", ((TextView) near(r, "鲜味食品行", R.id.tv_product_kinds)).getText().toString());
        nav.findViewById(R.id.btn_delete).performClick();
        // Deleting the food store's 2 kinds removes T4 and T5 on the server, and the store
        // disappears.
        until(() -> "操作成功".equals(toast()) && !shows(nav, "鲜味食品行"));
        assertNull(record(cart(), "CartTBID", "T4"));
        assertNull(record(cart(), "CartTBID", "T5"));

        until(() -> !root(nav).isLayoutRequested());
        // The T-shirt row is found again from the fresh root after the delete's relayout.
        tap(nav, near(root(nav), "纯棉圆领T恤", R.id.layout_product_select));
        nav.findViewById(R.id.btn_collection).performClick();
        until(() -> "收藏成功".equals(toast()));
        assertNotNull(record(records("product", "collects"), "ProductTBID", "P1"));
        // Collecting adds P1 to the server's collects and leaves the cart's 3 lines in place.
        assertEquals(3, cart().size());

        tap(nav, nav.findViewById(R.id.tv_shopcart_complete));
        assertTrue(visible(nav, R.id.btn_balance_accounts));
        // Leaving edit mode brings checkout back and hides delete.
        assertFalse(visible(nav, R.id.btn_delete));
    }

    @Test
    public void emptyCartGoesShoppingAndTheProductListOpensTheCartScreen() {
        // A deep copy is kept so that the lines can be put back after the cart is emptied.
        JsonArray saved = cart().deepCopy();
        while (cart().size() > 0) cart().remove(0);
        NavigationActivity nav = cartTab();
        until(() -> visible(nav, R.id.btn_go_shopping));
        assertFalse(visible(nav, R.id.layout_shopcart));

        nav.findViewById(R.id.btn_go_shopping).performClick();
        ProductsActivity products = next(nav, ProductsActivity.class);
        // The lines are put back before the cart screen opens, so that it loads them.
        cart().addAll(saved);
        products.findViewById(R.id.layout_shoppingcart).performClick();
        ShopCartActivity cart = next(products, ShopCartActivity.class);
        until(() -> shows(cart, "衣尚批发"));
        assertTrue(shows(cart, "购物车"));
        tap(cart, near(root(cart), "衣尚批发", R.id.layout_store_select));
        // The standalone cart screen gives the same totals for this store as the confirm page:
        // 940.00 for 3 kinds and 60 pieces.
        assertEquals("940.00", text(cart, R.id.tv_all_money));
        assertEquals("共3种60件,不含运费", text(cart, R.id.tv_all_kinds_quantity));
    }

    @Test
    public void successfulReloadAfterNoNetworkHidesTheNoNetworkView() {
        NavigationActivity nav = cartTab();
        network(false);
        // cartView() makes sure the ids are searched in the cart tab's own view.
        View tab = cartView(nav);
        until(() -> visible(tab, R.id.btn_reload));
        assertFalse(visible(tab, R.id.layout_shopcart));
        network(true);
        tab.findViewById(R.id.btn_reload).performClick();
        until(() -> shows(nav, "衣尚批发"));
        assertFalse(visible(tab, R.id.layout_no_network));
        // The pull-to-refresh header scrolls back on the moving clock before the next screen starts.
        PtrFrameLayout ptr = tab.findViewById(R.id.header_refresh);
        until(() -> !ptr.isRefreshing() && shadowOf(Looper.getMainLooper()).isIdle());

        network(false);
        // The standalone cart screen is checked the same way: it starts with the network off, then
        // reloads.
        ShopCartActivity cart = start(ShopCartActivity.class, new Intent(app(), ShopCartActivity.class));
        until(() -> visible(cart, R.id.btn_reload));
        network(true);
        cart.findViewById(R.id.btn_reload).performClick();
        until(() -> shows(cart, "衣尚批发"));
        assertFalse(visible(cart, R.id.layout_no_network));
    }
}
