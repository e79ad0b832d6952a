/*
 * Drives the home tab of NavigationActivity and checks what it renders, loads and launches. Each
 * test starts the screen through home(), or starts it offline, then taps, scrolls or drags, and
 * polls with until() until the expected state appears. Some tests first change the server's data,
 * through addProducts or by editing State.seed, so that only a fresh load from the server can show
 * the change. Launches are checked through the intent each tap starts, with its extras and flags.
 */
package com.ellarel.wholesalemarket.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.classification.ClassificationActivity;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.SearchActivity;
import com.ellarel.wholesalemarket.ui.home.HomeCategoryActivity;
import com.ellarel.wholesalemarket.ui.personal.information.FollowActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ShopCartActivity;
import com.ellarel.wholesalemarket.ui.website.WebActivity;

import org.junit.Test;

import java.util.Arrays;

import in.srain.cube.views.ptr.PtrFrameLayout;
import stubserver.State;

/** The home tab (FragmentHome in NavigationActivity): modules, paging, refresh, no network, links, search, service. */
public class HomePageTest extends HomeTestBase {

    /**
     * Starts NavigationActivity and returns only once the first recommended product's name is on
     * screen, so the home request has been answered and bound. The extra frame() lets posted
     * layout finish before callers read child views.
     */
    static NavigationActivity home() {
        final NavigationActivity a = start(NavigationActivity.class, new Intent(app(), NavigationActivity.class));
        until(() -> shows(a, "纯棉圆领T恤"));
        frame();
        return a;
    }

    @Test
    public void homeShowsBannerGridNoticesModulesAndRecommendedProducts() {
        NavigationActivity a = home();
        ViewGroup banner = a.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, and the adapter count is the number of banner
        // pages the server sent.
        assertEquals(3, ((android.support.v4.view.ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(7, count(a.findViewById(R.id.home_category)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.home_Notice).getVisibility());
        assertTrue(shows(a, "春季新品已上架，欢迎选购"));
        View modules = a.findViewById(R.id.home_modular);
        for (int id : new int[]{R.id.img_modular_left, R.id.img_modular_two_left, R.id.img_modular_three, R.id.img_modular_four}) {
            assertEquals(View.VISIBLE, modules.findViewById(id).getVisibility());
        }
        View products = a.findViewById(R.id.home_product);
        // column reads only rows that are laid out, in order, so all seven fit on screen here.
        // Because count() also reads the adapter's item count, the assertion on the next line can
        // tell a footer row apart from a product row.
        assertEquals(Arrays.asList("纯棉圆领T恤", "碎花连衣裙", "黄油曲奇饼干", "每日坚果礼盒", "鲜榨橙汁", "不粘炒锅", "纯棉四件套"),
                column(products, R.id.tv_product_name));
        assertEquals("one page only: no loading footer", 7, count(products));
    }

    @Test
    public void scrollingToTheBottomLoadsPagesTwoAndThree() {
        // With the home's seven products, 33 more give 40, served as pages of 16, 16 and 8.
        addProducts("P1", 33); // 40 recommended products: pages of 16, 16 and 8
        final NavigationActivity a = home();
        final View products = a.findViewById(R.id.home_product);
        assertEquals(16, column(products, R.id.tv_product_name).size());
        // First page: 16 products plus one footer row gives 17 adapter items, and the footer means
        // more pages remain.
        assertEquals("footer row after the products", 17, count(products));
        NestedScrollView scroll = a.findViewById(R.id.can_content_view);
        scrollToBottom(scroll);
        // After the second page: 32 products plus the footer gives 33.
        until(() -> count(products) == 33);
        scrollToBottom(scroll);
        // The third page holds the last 8 products, so 16 + 16 + 8 = 40 names.
        until(() -> column(products, R.id.tv_product_name).size() == 40);
        // Index 39 is the fortieth and last product, the last of the 33 that were added.
        assertEquals("新品33", column(products, R.id.tv_product_name).get(39));
        // 40 adapter items for 40 products means the footer was removed once the last page
        // arrived.
        assertEquals("last page: no loading footer", 40, count(products));
    }

    @Test
    public void pullingDownReloadsTheHomePage() {
        final NavigationActivity a = home();
        // Changes the title in the server's seed data after the first load, so the new text can
        // only appear through the pull-to-refresh reload.
        State.seed.getAsJsonObject("home").getAsJsonArray("modelIndex").get(2).getAsJsonObject()
                .getAsJsonArray("IndexModuleData").get(0).getAsJsonObject().addProperty("Title", "今日到货：秋装");
        final PtrFrameLayout frame = a.findViewById(R.id.header_refresh);
        long t = SystemClock.uptimeMillis();
        // A manual drag: down at y=300, 50 moves in 10 px steps from 310 to 800, then up at 800,
        // which pulls the header 500 px. Event times are t plus y, so they rise with each event as
        // a real gesture's would.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int y = 310; y <= 800; y += 10) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 800, 0));
        // Refreshing must already be true when the finger lifts, before the looper runs the
        // request.
        assertTrue(frame.isRefreshing());
        until(() -> shows(a, "今日到货：秋装"));
        until(() -> !frame.isRefreshing());
    }

    @Test
    public void withoutNetworkTheReloadViewShowsUntilReloadSucceeds() {
        // The network is off before the activity starts, so the first home load fails and shows
        // the reload view.
        network(false);
        final NavigationActivity a = start(NavigationActivity.class, new Intent(app(), NavigationActivity.class));
        final View noNetwork = a.findViewById(R.id.layout_no_network);
        until(() -> noNetwork.getVisibility() == View.VISIBLE);
        assertTrue(shows(a, "网络不可用，请检查网络设置"));
        a.findViewById(R.id.btn_reload).performClick();
        // Running 700 ms of the clock gives the failed reload time to finish, and the reload view
        // must stay visible while still offline.
        during(700);
        assertEquals("still no network", View.VISIBLE, noNetwork.getVisibility());
        network(true);
        a.findViewById(R.id.btn_reload).performClick();
        // Once the network is back, the same button loads the page, hides the reload view and
        // shows the products.
        until(() -> noNetwork.getVisibility() == View.GONE && shows(a, "纯棉圆领T恤"));
    }

    @Test
    public void bannerGridAndModulesOpenTheirLinks() {
        NavigationActivity a = home();
        View banner = a.findViewById(R.id.banner);
        // Banner pages 0, 1 and 2 each carry a different link kind: a category with its name, a
        // store, and a web address passed as webUrl.
        tapBanner(banner, 0);
        Intent i = started(HomeCategoryActivity.class);
        assertEquals("C1", i.getStringExtra("CategoryTBID"));
        assertEquals("服装批发节", i.getStringExtra("ClassName"));
        tapBanner(banner, 1);
        assertEquals("S1", started(ShopDetailsActivity.class).getStringExtra("StoreTBID"));
        tapBanner(banner, 2);
        assertEquals("http://127.0.0.1:8089/img/notice.png", started(WebActivity.class).getStringExtra("webUrl"));

        ViewGroup grid = a.findViewById(R.id.home_category);
        // Grid cells 0 and 2 open product and classification lists with the category id. Cells 3
        // to 6 open fixed screens, and cell 1 is not tapped.
        grid.getChildAt(0).findViewById(R.id.img_item_category).performClick();
        assertEquals("C11", started(ProductsActivity.class).getStringExtra("classificationId"));
        grid.getChildAt(2).findViewById(R.id.img_item_category).performClick();
        assertEquals("C3", started(ClassificationActivity.class).getStringExtra("classificationId"));
        grid.getChildAt(3).findViewById(R.id.img_item_category).performClick();
        started(ShopCartActivity.class);
        grid.getChildAt(4).findViewById(R.id.img_item_category).performClick();
        started(OrderListActivity.class);
        grid.getChildAt(5).findViewById(R.id.img_item_category).performClick();
        started(FollowActivity.class);
        grid.getChildAt(6).findViewById(R.id.img_item_category).performClick();
        // The last grid cell switches NavigationActivity to its tab index 3 and sets CLEAR_TOP, so
        // the existing instance is reused rather than stacked. The mask test allows other flags as
        // well.
        i = started(NavigationActivity.class);
        assertEquals(3, i.getIntExtra("index", -1));
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        View modules = a.findViewById(R.id.home_modular);
        // The four module images link to a store, a NavigationActivity tab, a category page and a
        // product list.
        modules.findViewById(R.id.img_modular_right_lower).performClick();
        assertEquals("S2", started(ShopDetailsActivity.class).getStringExtra("StoreTBID"));
        modules.findViewById(R.id.img_modular_two_right).performClick();
        assertEquals(0, started(NavigationActivity.class).getIntExtra("index", -1));
        modules.findViewById(R.id.img_modular_two_left).performClick();
        assertEquals("C3", started(HomeCategoryActivity.class).getStringExtra("CategoryTBID"));
        modules.findViewById(R.id.img_modular_four).performClick();
        assertEquals("C32", started(ProductsActivity.class).getStringExtra("classificationId"));
    }

    @Test
    public void searchBoxOpensSearchAndServiceButtonShowsTheContacts() {
        final NavigationActivity a = home();
        a.findViewById(R.id.line_commodity).performClick();
        next(a, SearchActivity.class);

        // The service button opens a contacts popup. While the popup shows, the window's alpha is
        // dimmed to 0.5.
        PopupWindow p = contacts(a.findViewById(R.id.line_news));
        assertTrue(p.isShowing());
        assertEquals(0.5f, a.getWindow().getAttributes().alpha, 0.001);
        assertTrue(texts(p.getContentView()).containsAll(Arrays.asList(
                "服务时间：周一至周日 9:00-21:00", "客服小王\n电话：400-800-5678\nQQ：800056789\n微信：kefu_wang")));
        click(p.getContentView(), "关闭");
        assertFalse(p.isShowing());
        // Closing the popup restores the window alpha to 1.
        assertEquals(1f, a.getWindow().getAttributes().alpha, 0.001);
    }
}
