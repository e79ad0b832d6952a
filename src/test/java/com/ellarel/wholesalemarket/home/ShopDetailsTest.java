/*
 * Checks the store page, ShopDetailsActivity: reaching it from a product, its header, paged and
 * sorted product lists, error handling, following, and its menu. Tests open the store through
 * store(), through a product's store link, or offline, then act and poll with until(). The helpers
 * numbers, waitFirst and ordered read the laid-out rows, so sort order is checked only on the rows
 * that are rendered. Following is checked both on screen and in the server's follows records.
 */
package com.ellarel.wholesalemarket.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.adapter.ProductsAdapter;
import com.ellarel.wholesalemarket.ui.personal.information.FollowActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/** The store page (ShopDetailsActivity, extra "StoreTBID"). */
public class ShopDetailsTest extends HomeTestBase {

    /**
     * Opens store S1 directly and waits until a product name shows, so the first page of products
     * is bound before the test reads the list.
     */
    private static ShopDetailsActivity store() {
        final ShopDetailsActivity a = start(ShopDetailsActivity.class,
                new Intent(app(), ShopDetailsActivity.class).putExtra("StoreTBID", "S1"));
        until(() -> shows(a, "纯棉圆领T恤"));
        frame();
        return a;
    }

    /** The numbers in the rows' texts of this id ("已售320件" → 320). */
    private static List<Double> numbers(View list, int id) {
        List<Double> out = new ArrayList<>();
        // Each text keeps only digits and dots before parsing, so "¥39.00" gives 39.0. A text with
        // no digit leaves an empty string, and parseDouble throws on it.
        for (String s : column(list, id)) out.add(Double.parseDouble(s.replaceAll("[^0-9.]", "")));
        return out;
    }

    /** Waits until the list's first laid-out row is the product of this name. */
    private static void waitFirst(RecyclerView list, String name) {
        // Each poll runs a frame first so the list can lay out its re-sorted rows. An empty list
        // counts as not ready.
        until(() -> {
            frame();
            List<String> names = column(list, R.id.tv_product_name);
            return !names.isEmpty() && names.get(0).equals(name);
        });
    }

    /**
     * True when the values never step against sign: 1 for non-decreasing, -1 for non-increasing.
     * Equal neighbours pass because compare gives 0. Example: [3, 5, 5] passes with 1 and fails
     * with -1, since 5 against 3 gives 1 × -1 < 0. Fewer than two values return false, so a sort
     * check also proves at least two rows were shown.
     */
    private static boolean ordered(List<Double> v, int sign) {
        if (v.size() < 2) return false;
        for (int i = 1; i < v.size(); i++) if (Double.compare(v.get(i), v.get(i - 1)) * sign < 0) return false;
        return true;
    }

    @Test
    public void productsStoreLinkShowsStoreInfoAndEveryPageOfRecommendedProducts() {
        // S1's 3 own products plus the 33 added make 36 recommended, served as pages of 15, 15 and
        // 6.
        addProducts("P1", 33); // S1 recommends 36: pages of 15, 15 and 6
        final DetailsActivity d = start(DetailsActivity.class, new Intent(app(), DetailsActivity.class).putExtra("ProductTBID", "P1"));
        // the details page loads its store and its other products first; then it is quiet
        until(() -> shows(d, "衣尚批发") && ((RecyclerView) d.findViewById(R.id.details_more_commodity)).getChildCount() > 0);
        // The store link is tapped only after the details page has settled, so the store screen's
        // requests are the next ones to run.
        d.findViewById(R.id.linear_shop).performClick();
        final ShopDetailsActivity a = next(d, ShopDetailsActivity.class);
        final RecyclerView list = a.findViewById(R.id.shop_home_product);
        // 16 items means the first page of 15 plus the loading footer.
        until(() -> list.getAdapter() != null && count(list) == 16);
        assertEquals("衣尚批发", text(a, R.id.tv_shop_name));
        assertEquals("128人", text(a, R.id.tv_follow_people));
        // The follow button shows the unfollowed label because no user is logged in.
        assertEquals("+关注", text(a, R.id.tv_shop_follow));
        frame();
        assertEquals(Arrays.asList("纯棉圆领T恤", "碎花连衣裙", "纯棉四件套", "新品01"),
                column(list, R.id.tv_product_name).subList(0, 4));
        NestedScrollView scroll = a.findViewById(R.id.can_content_view);
        scrollToBottom(scroll);
        // 31 = 30 products + footer. The final 36 has no footer, because 15 + 15 + 6 ends the
        // list.
        until(() -> count(list) == 31);
        scrollToBottom(scroll);
        until(() -> count(list) == 36);
    }

    @Test
    public void noNetworkShowsTheReloadViewAndAStoreTheServerDoesNotKnowToastsItsMessage() {
        // Starting offline shows the reload view, and reloading after the network returns fills in
        // both the header and the products.
        network(false);
        final ShopDetailsActivity a = start(ShopDetailsActivity.class,
                new Intent(app(), ShopDetailsActivity.class).putExtra("StoreTBID", "S1"));
        until(() -> a.findViewById(R.id.layout_no_network).getVisibility() == View.VISIBLE);
        network(true);
        a.findViewById(R.id.btn_reload).performClick();
        until(() -> shows(a, "纯棉四件套"));
        assertEquals(View.GONE, a.findViewById(R.id.layout_no_network).getVisibility());
        assertEquals("衣尚批发", text(a, R.id.tv_shop_name));

        // An unknown store id gets a server answer rather than a network failure. Its message is
        // toasted, the reload view stays hidden and the header stays empty.
        final ShopDetailsActivity unknown = start(ShopDetailsActivity.class,
                new Intent(app(), ShopDetailsActivity.class).putExtra("StoreTBID", "S9"));
        until(() -> "店铺不存在".equals(toast()));
        assertEquals(View.GONE, unknown.findViewById(R.id.layout_no_network).getVisibility());
        assertEquals("", text(unknown, R.id.tv_shop_name));
    }

    @Test
    public void allProductsSortPageAndSwitchLayout() {
        // S1's 6 products plus the 33 added make 39 in the all-goods list, paged as 15, 15 and 9.
        addProducts("P1", 33); // S1 sells 39: pages of 15, 15 and 9
        final ShopDetailsActivity a = store();
        final RecyclerView list = a.findViewById(R.id.shop_home_product);
        NestedScrollView scroll = a.findViewById(R.id.can_content_view);
        a.findViewById(R.id.ln_all_goods).performClick();
        // 16 = the first 15 products plus the footer. The shown name confirms the all-goods list
        // replaced the recommended one.
        until(() -> count(list) == 16 && shows(a, "商务长袖衬衫"));
        // The first tap on price sorts ascending and the second descending. waitFirst waits for
        // the product expected at the top before the order is checked.
        a.findViewById(R.id.tn_whole_price).performClick();
        waitFirst(list, "竹纤维毛巾");
        assertTrue(ordered(numbers(list, R.id.tv_product_price), 1));
        a.findViewById(R.id.tn_whole_price).performClick();
        waitFirst(list, "纯棉四件套");
        assertTrue(ordered(numbers(list, R.id.tv_product_price), -1));
        // Sales sorts descending. numbers reads the number out of the sales text of each row.
        a.findViewById(R.id.tv_sales).performClick();
        waitFirst(list, "竹纤维毛巾");
        assertTrue(ordered(numbers(list, R.id.tv_product_sales), -1));
        // the list layout pages as the grid does
        a.findViewById(R.id.ln_whole_style).performClick();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(ProductsAdapter.TYPE_ITEM_VERTICAL, list.getAdapter().getItemViewType(0));
        scrollToBottom(scroll);
        // Paging still works in the list layout: 31 = 30 + footer, then 39 with no footer.
        until(() -> count(list) == 31);
        scrollToBottom(scroll);
        until(() -> count(list) == 39);

        // A second tap switches back to the grid layout with the horizontal row type.
        a.findViewById(R.id.ln_whole_style).performClick();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(ProductsAdapter.TYPE_ITEM_HORIZONTAL, list.getAdapter().getItemViewType(0));
    }

    @Test
    public void followAsksForLoginThenFollowsAndUnfollows() {
        ShopDetailsActivity a = store();
        // Without a login, following only toasts a login prompt.
        a.findViewById(R.id.tv_shop_follow).performClick();
        assertEquals("请登录", toast());

        login();
        // A new store screen is opened after login, so its header is loaded as the logged-in user.
        final ShopDetailsActivity b = store();
        b.findViewById(R.id.tv_shop_follow).performClick();
        until(() -> text(b, R.id.tv_shop_follow).equals("已关注"));
        assertEquals("关注成功", toast());
        // The follower count rises from 128 to 129 and the server stores a follow record. A fresh
        // store screen and the follows list both reflect it.
        assertEquals("129人", text(b, R.id.tv_follow_people));
        assertTrue(followsS1());
        final ShopDetailsActivity again = store();
        assertEquals("已关注", text(again, R.id.tv_shop_follow));
        final FollowActivity follows = start(FollowActivity.class, new Intent(app(), FollowActivity.class));
        until(() -> shows(follows, "衣尚批发"));

        // Tapping again on the same screen unfollows: the label, count and record all return to
        // their earlier state.
        b.findViewById(R.id.tv_shop_follow).performClick();
        until(() -> text(b, R.id.tv_shop_follow).equals("+关注"));
        assertEquals("取消关注成功", toast());
        assertEquals("128人", text(b, R.id.tv_follow_people));
        assertFalse(followsS1());
    }

    private static boolean followsS1() {
        // True when the product follows records hold one with StoreTBID S1.
        return record(records("product", "follows"), "StoreTBID", "S1") != null;
    }

    @Test
    public void menuOpensHomeAndPersonalAndShareCopiesTheLink() {
        ShopDetailsActivity a = store();
        // The top-right button opens a menu popup. Each menu check reopens it, because choosing an
        // entry leaves the screen or replaces the popup.
        a.findViewById(R.id.shop_right).performClick();
        popup().getContentView().findViewById(R.id.lv_linear_home).performClick();
        Intent i = started(NavigationActivity.class);
        assertEquals(0, i.getIntExtra("index", -1));
        // assertEquals on the whole flags value means CLEAR_TOP is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, i.getFlags());

        a.findViewById(R.id.shop_right).performClick();
        popup().getContentView().findViewById(R.id.lv_linear_personal).performClick();
        assertEquals(3, started(NavigationActivity.class).getIntExtra("index", -1));

        a.findViewById(R.id.shop_right).performClick();
        PopupWindow menu = popup();
        // Share closes the menu and opens a separate share popup, which popup() then returns.
        menu.getContentView().findViewById(R.id.lv_linear_share).performClick();
        assertFalse(menu.isShowing());
        PopupWindow share = popup();
        share.getContentView().findViewById(R.id.ll_wechat).performClick();
        // The messaging app is not installed on the test device, so that option only toasts.
        assertEquals("没有安装微信", toast());
        a.findViewById(R.id.shop_right).performClick();
        popup().getContentView().findViewById(R.id.lv_linear_share).performClick();
        share = popup();
        // Copy closes the share popup and puts the store's share link, ending in its id, on the
        // clipboard.
        share.getContentView().findViewById(R.id.ll_copy).performClick();
        assertFalse(share.isShowing());
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1:8089/share/store/S1", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
