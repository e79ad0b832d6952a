/*
 * Tests the product details screen against the stub server's products, cart and collections.
 * details() starts DetailsActivity for a product id and waits for its name to show. spec() returns
 * a row of the specifications popup once layout has run, and quantity() types a number there and
 * fires the done action. The tests cover prices and paging of other products, the cart and buy-now
 * paths with stock and minimum checks, and collecting behind a login. They also cover the store,
 * menu and share entries.
 */
package com.ellarel.wholesalemarket.product;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderInfo;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.common.LoginPopupWindow;
import com.ellarel.wholesalemarket.ui.common.ShowBigPicActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ShopCartActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** Product details, the specifications popup (cart, buy now), collect, service, store, menu. */
public class ProductDetailsTest extends ProductTestBase {
    private static DetailsActivity details(String id) {
        DetailsActivity d = start(DetailsActivity.class, new Intent(app(), DetailsActivity.class).putExtra("ProductTBID", id));
        // Waiting for the name from the product record ensures the server data has loaded before
        // any check.
        until(() -> shows(d, product(id).get("Name").getAsString()));
        return d;
    }

    private static RecyclerView more(DetailsActivity d) {
        return d.findViewById(R.id.details_more_commodity);
    }

    /** The specifications popup's row i, laid out. */
    private static View spec(PopupWindow pop, int i) {
        // Gives the popup time to lay out; findViewHolderForAdapterPosition returns null for a row
        // that has not been laid out.
        during(100);
        RecyclerView rv = pop.getContentView().findViewById(R.id.details_popup_recyclerView);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void quantity(View specRow, int n) {
        EditText et = specRow.findViewById(R.id.et_number);
        et.setText(String.valueOf(n));
        // Firing the done action after setting the text runs the editor-action handling, as a
        // keyboard's done key would.
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static JsonObject cartLine(String itemId) {
        return record(cart(), "ProductItemTBID", itemId);
    }

    private static JsonArray collects() {
        return records("product", "collects");
    }

    @Test
    public void detailsShowPhotosPricesStoreAndEveryPageOfOtherProducts() {
        // Forty extra products give the other-products list several pages: 16 items, then 32, then
        // all 45 on a short third page.
        addProducts("P2", 40);
        ProductsActivity list = start(ProductsActivity.class, new Intent(app(), ProductsActivity.class).putExtra("classificationId", "C111"));
        until(() -> names(list, R.id.rv_products).size() == 1);
        click(list.findViewById(R.id.rv_products), "纯棉圆领T恤");
        DetailsActivity d = next(list, DetailsActivity.class);
        until(() -> shows(d, "纯棉圆领T恤") && names(more(d)).size() == 16);
        for (String s : asList("15.00", "13.00", "10-49件", "≥100件", "运费 ¥0.00", "库存  358件", "已售  320件", "衣尚批发", "46", "4.8")) {
            assertTrue(s, shows(d, s));
        }
        assertEquals("收藏", text(d, R.id.tv_custom));

        NestedScrollView page = d.findViewById(R.id.can_content_view);
        scrollToBottom(page);
        until(() -> names(more(d)).size() == 32);
        scrollToBottom(page);
        until(() -> names(more(d)).size() == 45);
        // The third page came back short, so no loading footer is added and the adapter count
        // equals the product count.
        assertEquals("all pages in: no loading footer", 45, more(d).getAdapter().getItemCount());

        // Tapping the second banner photo opens the big-picture screen on it, shown as 2 of 2.
        tapBanner(d.findViewById(R.id.banner), 1);
        assertTrue(shows(start(ShowBigPicActivity.class, started(d, ShowBigPicActivity.class)), "2/2"));
    }

    @Test
    public void specificationsStayWithinStockAndGoToTheCartOrToTheConfirmedOrder() {
        login();
        DetailsActivity d = details("P1");
        d.findViewById(R.id.details_shopping_cart).performClick();
        PopupWindow pop = popup();
        assertTrue(pop.isShowing());
        assertEquals(asList("白色 M", "白色 L", "黑色 M"), asList(text(spec(pop, 0), R.id.details_specifications_item_colour),
                text(spec(pop, 1), R.id.details_specifications_item_colour), text(spec(pop, 2), R.id.details_specifications_item_colour)));
        // Nine pieces exceed that row's stock, so the popup refuses with a toast and resets the
        // field to 0.
        quantity(spec(pop, 2), 9);
        assertEquals("库存不足", toast());
        assertEquals("0", text(spec(pop, 2), R.id.et_number));
        quantity(spec(pop, 0), 12);
        assertEquals("12", text(pop.getContentView(), R.id.details_Number));
        // 12 pieces for 180.00 is 15.00 each at this quantity.
        assertEquals("¥ 180.00", text(pop.getContentView(), R.id.details_Pricea));
        pop.getContentView().findViewById(R.id.details_join_purchase).performClick();
        until(() -> "产品加入购物车成功".equals(toast()));
        assertFalse(pop.isShowing());
        // The 12 pieces go onto the P1-1 line, which is expected to total 42; row 2, left at 0,
        // adds no line.
        assertEquals("42", cartLine("P1-1").get("Quantity").getAsString());
        assertNull(cartLine("P1-3"));

        d.findViewById(R.id.details_immediate_purchase).performClick();
        PopupWindow buy = popup();
        // Reopening the popup for buy-now keeps the 12 chosen earlier.
        assertEquals("the choice is kept", "12", text(buy.getContentView(), R.id.details_Number));
        // The plus button adds one piece of the second specification.
        spec(buy, 1).findViewById(R.id.ll_number_add).performClick();
        buy.getContentView().findViewById(R.id.details_purchase).performClick();
        until(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent confirm = started(d, ConfirmOrderActivity.class);
        // The order carries 13 pieces, 12 plus 1, across two specifications, as the confirm
        // screen's summary shows.
        assertEquals("13", ((ConfirmOrderInfo) confirm.getSerializableExtra("ConfirmOrderInfo")).getSUMProductQuantity());
        assertTrue(shows(start(ConfirmOrderActivity.class, confirm), "共2种13件含运费"));
    }

    @Test
    public void noSpecificationOrTooFewSendNothingAndOffShelfProductsCannotBeBought() {
        login();
        DetailsActivity d = details("P2");
        // P2 shows a price range and a minimum order of 5 pieces.
        assertTrue(shows(d, "¥45.00-48.00") && shows(d, "5件起批"));
        d.findViewById(R.id.details_shopping_cart).performClick();
        popup().getContentView().findViewById(R.id.details_join_purchase).performClick();
        // With no quantity on any specification, nothing goes to the cart and a toast asks for a
        // choice.
        assertEquals("请选择规格在次进行购买", toast());

        d.findViewById(R.id.details_immediate_purchase).performClick();
        PopupWindow buy = popup();
        assertEquals("price per specification", "45.00", text(spec(buy, 0), R.id.details_specifications_item_Price));
        quantity(spec(buy, 0), 4);
        buy.getContentView().findViewById(R.id.details_purchase).performClick();
        // 4 pieces are below the minimum of 5.
        assertEquals("最少采购5件", toast());
        during(500);
        assertNull(shadowOf(d).getNextStartedActivity());
        // Half a second later nothing has started and the cart still has its 6 lines, so no
        // request was made.
        assertEquals(6, cart().size());

        DetailsActivity off = details("P10");
        assertTrue(shows(off, "该商品已下架"));
        // An off-shelf product disables both buying buttons.
        assertFalse(off.findViewById(R.id.details_shopping_cart).isEnabled());
        assertFalse(off.findViewById(R.id.details_immediate_purchase).isEnabled());
    }

    @Test
    public void aFailedBuyNowClosesItsProgressDialog() {
        login();
        DetailsActivity d = details("P1");
        // The product is marked off shelf on the server after the page loaded, so the buy-now
        // request fails while its progress dialog is up.
        product("P1").addProperty("IsShelves", "已下架");
        d.findViewById(R.id.details_immediate_purchase).performClick();
        quantity(spec(popup(), 0), 10);
        popup().getContentView().findViewById(R.id.details_purchase).performClick();
        until(() -> "纯棉圆领T恤已下架".equals(toast()));
        // Gives the failure handling time to dismiss the progress dialog before it is checked.
        during(300);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull("the progress dialog was shown", progress);
        assertFalse(progress.isShowing());
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void aLadderProductWithNoTiersShowsTheRestOfItsDetails() {
        // An empty ladder-price array must not stop the rest of the details from rendering.
        product("P3").add("ProductLadderPrice", new JsonArray());
        DetailsActivity d = details("P3");
        until(() -> shows(d, "运费 ¥0.00"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.details_single).getVisibility());
    }

    @Test
    public void collectingAsksForLoginThenTogglesTheCollection() {
        DetailsActivity d = details("P1");
        d.findViewById(R.id.details_custom).performClick();
        // Collecting while logged out shows the login popup instead.
        assertTrue(popup() instanceof LoginPopupWindow && popup().isShowing());

        // logged in through the popup, the same screen's header cart and 收藏 no longer ask for it
        View pop = popup().getContentView();
        type(pop, R.id.et_login_phone, "13800000001");
        type(pop, R.id.et_login_psw, "123456");
        click(pop, R.id.tv_login_btn);
        until(() -> !popup().isShowing());
        d.findViewById(R.id.details_shopping).performClick();
        started(d, ShopCartActivity.class);
        d.findViewById(R.id.details_custom).performClick();
        until(() -> "添加宝贝收藏成功".equals(toast()));
        assertEquals("已收藏", text(d, R.id.tv_custom));
        // Index 1 is checked because the collection already holds one entry; removing P1 brings
        // the size back to 1.
        assertEquals("P1", collects().get(1).getAsJsonObject().get("ProductTBID").getAsString());
        d.findViewById(R.id.details_custom).performClick();
        until(() -> "取消宝贝收藏成功".equals(toast()));
        assertEquals("收藏", text(d, R.id.tv_custom));
        assertEquals(1, collects().size());
        // P3 comes already collected, so its details open showing the collected label.
        assertEquals("已收藏", text(details("P3"), R.id.tv_custom));
    }

    @Test
    public void serviceStoreAndTheMenuWithHomePersonalAndShare() {
        DetailsActivity d = details("P1");
        // The service popup is only checked for opening, then dismissed.
        contacts(d.findViewById(R.id.details_customer_service)).dismiss();

        d.findViewById(R.id.linear_shop).performClick();
        assertEquals("S1", started(d, ShopDetailsActivity.class).getStringExtra("StoreTBID"));

        // Pairs of a menu item id and the "index" NavigationActivity should receive: home is 0 and
        // personal is 3.
        int[] tabs = {R.id.lv_linear_home, 0, R.id.lv_linear_personal, 3};
        for (int i = 0; i < tabs.length; i += 2) {
            d.findViewById(R.id.details_shareit).performClick();
            popup().getContentView().findViewById(tabs[i]).performClick();
            assertEquals(tabs[i + 1], started(d, NavigationActivity.class).getIntExtra("index", -1));
        }

        d.findViewById(R.id.details_shareit).performClick();
        popup().getContentView().findViewById(R.id.lv_linear_share).performClick();
        popup().getContentView().findViewById(R.id.ll_wechat).performClick();
        // Neither share app is installed under the test, so each share target answers with a
        // not-installed toast.
        assertEquals("没有安装微信", toast());
        d.findViewById(R.id.lv_details_share).performClick();
        popup().getContentView().findViewById(R.id.ll_qq).performClick();
        assertEquals("没有安装QQ", toast());
        d.findViewById(R.id.lv_details_share).performClick();
        popup().getContentView().findViewById(R.id.ll_copy).performClick();
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the product's share link, ending in its id, on the clipboard.
        assertEquals("http://127.0.0.1:8089/share/product/P1", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
