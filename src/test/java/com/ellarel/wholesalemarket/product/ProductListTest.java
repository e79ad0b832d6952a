/*
 * Drives the product screens under Robolectric against the StubServer and its seeded data.
 * categories() opens the navigation screen on its category tab, open() clicks an entry and takes
 * the ProductsActivity that click started, and loaded() hands back that screen's RecyclerView once
 * a first page is in. The tests cover paging, the sort tabs, the grid/list toggle and
 * pull-to-refresh, and the filter round trip through ScreenActivity with its kept and reset
 * choices. They also cover SearchActivity with its hot words and stored history, and the views
 * shown for an empty result, no network and a mistyped price. Every name check goes through
 * names(), so it sees only rows the list has laid out.
 */
package com.ellarel.wholesalemarket.product;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.ScreenActivity;
import com.ellarel.wholesalemarket.ui.classification.product.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import in.srain.cube.views.ptr.PtrFrameLayout;
import stubserver.State;

/** The product list (category, keyword, paging, sorts, layout, refresh), the filter, the search. */
public class ProductListTest extends ProductTestBase {
    private static NavigationActivity categories() {
        // The extra "index" of 1 selects the tab that is waited on below. The wait requires both
        // entries that open() is later called with, so a caller can click either one at once.
        NavigationActivity nav = start(NavigationActivity.class, new Intent(app(), NavigationActivity.class).putExtra("index", 1));
        until(() -> shows(nav, "全部商品") && shows(nav, "T恤"));
        return nav;
    }

    private static ProductsActivity open(NavigationActivity nav, String entry) {
        // click() is given the whole window, so the entry text is looked up on the tab that is
        // showing. next() is given nav because it reads the activity that nav started.
        click(nav.getWindow().getDecorView(), entry);
        return next(nav, ProductsActivity.class);
    }

    /** The list once its first page is in. */
    private static RecyclerView loaded(ProductsActivity p) {
        RecyclerView rv = p.findViewById(R.id.rv_products);
        PtrFrameLayout frame = p.findViewById(R.id.header_refresh);
        // A list counts as loaded only with an adapter, no refresh running and at least one row.
        // This stops an empty list in the middle of the first load from passing. A category with
        // no products never meets this condition.
        until(() -> rv.getAdapter() != null && !frame.isRefreshing() && names(rv).size() > 0);
        return rv;
    }

    private static void untilFirst(RecyclerView rv, String... names) {
        // Only the first names.length rows are compared, so the rest of a longer list is ignored.
        // The size check comes first because subList would throw when fewer rows are laid out than
        // names are given.
        until(() -> names(rv).size() >= names.length && names(rv).subList(0, names.length).equals(asList(names)));
    }

    /** Taps once the refresh header has closed: the list reloads through it, and it starts nothing while closing. */
    private static void tap(ProductsActivity p, int id) {
        // The 1500 ms of clock is taken to be longer than the header's closing. A tap that lands
        // while the header is still closing reloads nothing, and the next wait would then never be
        // met.
        clock(1500);
        p.findViewById(id).performClick();
    }

    private static boolean grid(RecyclerView rv) {
        // A row counts as a grid cell when it is at most half the list's width. For example, a row
        // 540 px wide in a 1080 px list is a grid cell, and a full-width row is not. An empty list
        // reads as not grid, so the wait for list mode also needs children.
        return rv.getChildCount() > 0 && rv.getChildAt(0).getWidth() <= rv.getWidth() / 2;
    }

    private static String history() {
        // Returns the raw stored history string. It is null when nothing was ever stored, a JSON
        // array such as ["衬衫"] after a search, and "" after the history is cleared.
        return app().getSharedPreferences("ELLAREL_WHOLESALE_MARKET", Context.MODE_PRIVATE).getString("search_list", null);
    }

    private static void search(SearchActivity s, String words) {
        EditText box = s.findViewById(R.id.et_search);
        shadowOf(s).setCurrentFocus(box); // the user has tapped into the box
        box.setText(words);
        // The keyboard's search action is what hands the words to the screen; no button is
        // clicked.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aCategoryAndAllProductsPageSortSwitchLayoutAndRefresh() {
        NavigationActivity nav = categories();
        ProductsActivity tee = open(nav, "T恤");
        assertEquals(asList("纯棉圆领T恤"), names(loaded(tee)));
        assertTrue(shows(tee, "11.00") && shows(tee, "已售320件"));

        ProductsActivity all = open(nav, "全部商品");
        RecyclerView rv = loaded(all);
        // The first page holds 8 rows. Scrolling the NestedScrollView to the bottom asks for the
        // next page, which brings the total to 12.
        assertEquals(8, names(rv).size());
        scrollToBottom(all.findViewById(R.id.nv_products));
        until(() -> names(rv).size() == 12);
        // The item count equals the row count, so once the last page is in the adapter adds no
        // extra footer item.
        assertEquals("last page: no loading footer", 12, rv.getAdapter().getItemCount());

        // Each sort tap waits for its own first three names. Tapping the price tab a second time
        // gives a different order from the first tap. The comprehensive tab brings back the
        // default order that starts with P1's name.
        tap(all, R.id.tv_sales);
        untilFirst(rv, "茉莉花茶", "竹纤维毛巾", "黄油曲奇饼干");
        tap(all, R.id.tv_price);
        untilFirst(rv, "茉莉花茶", "鲜榨橙汁", "竹纤维毛巾");
        tap(all, R.id.tv_price);
        untilFirst(rv, "纯棉四件套", "不粘炒锅", "碎花连衣裙");
        tap(all, R.id.tv_comprehensive);
        untilFirst(rv, "纯棉圆领T恤", "商务长袖衬衫", "碎花连衣裙");

        // The list starts as a grid, and each click on img_style switches the layout.
        assertTrue(grid(rv));
        all.findViewById(R.id.img_style).performClick();
        until(() -> rv.getChildCount() > 0 && !grid(rv));
        all.findViewById(R.id.img_style).performClick();
        until(() -> grid(rv));

        // P1 is renamed in the server's data before the pull. Only a new request can then put the
        // new name at the top of the list.
        product("P1").addProperty("Name", "纯棉圆领T恤（新款）");
        PtrFrameLayout frame = all.findViewById(R.id.header_refresh);
        clock(1500);
        long t = SystemClock.uptimeMillis();
        // The gesture is a down at y 100, moves in 10 px steps to y 600, and an up there: a 500 px
        // pull. All the events share one timestamp.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 110; y <= 600; y += 10) frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
        // The check comes right after the release, with no clock step, so the refresh was started
        // by the pull itself.
        assertTrue("pulled down", frame.isRefreshing());
        untilFirst(rv, "纯棉圆领T恤（新款）");
    }

    @Test
    public void theFilterNarrowsByPriceAndCategoryAndResetClearsIt() {
        ProductsActivity all = open(categories(), "全部商品");
        RecyclerView rv = loaded(all);
        TextView tab = all.findViewById(R.id.tv_screen);
        tab.performClick();
        ScreenActivity screen = next(all, ScreenActivity.class);
        until(() -> shows(screen, "20-50") && shows(screen, "食品"));
        // Picking the price range fills in the price fields, with 20 as the lower bound. The
        // higher bound of 50 is checked when the filter is reopened.
        click(screen.findViewById(R.id.rv_price_range), "20-50");
        click(screen.findViewById(R.id.rv_classification_list), "食品");
        assertEquals("20", text(screen, R.id.et_lower_price));
        click(screen.getWindow().getDecorView(), "完成");
        // Only one product matches both the price range and the category.
        result(all, screen);
        until(() -> names(rv).equals(asList("每日坚果礼盒")));
        // While a filter is active the filter tab is drawn in the primary colour; after a reset it
        // goes back to the secondary text colour.
        assertEquals(all.getResources().getColor(R.color.color_primary), tab.getCurrentTextColor());
        // This reads the first filter request that the server recorded under product.screens,
        // which carried category C2.
        assertEquals("C2", State.seed.getAsJsonObject("product").getAsJsonArray("screens").get(0).getAsJsonObject().get("CategoryIdList").getAsString());

        tab.performClick();
        ScreenActivity again = next(all, ScreenActivity.class);
        until(() -> shows(again, "食品"));
        assertEquals("50", text(again, R.id.et_high_price));
        // Reopening the filter shows the earlier choices again, both the high price and the ticked
        // category.
        assertTrue("the earlier choice is kept", checkBox(again, "食品").isSelected());
        click(again.getWindow().getDecorView(), "重置");
        until(() -> !checkBox(again, "食品").isSelected());
        assertEquals("", text(again, R.id.et_lower_price));
        click(again.getWindow().getDecorView(), "完成");
        result(all, again);
        // After a reset the list goes back to the unfiltered first page of 8 rows.
        until(() -> names(rv).size() == 8);
        assertEquals(all.getResources().getColor(R.color.color_text_second), tab.getCurrentTextColor());
    }

    /** Hands the filter's result back to the list, as the system does. */
    private static void result(ProductsActivity list, ScreenActivity screen) {
        // Lets the filter screen's closing settle, then back() delivers its result to the list.
        clock(1500);
        back(screen, list);
    }

    private static View checkBox(ScreenActivity a, String name) {
        RecyclerView rv = a.findViewById(R.id.rv_classification_list);
        // Only rows that are laid out are searched, so a category scrolled out of view ends in the
        // AssertionError.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.cb_classification).equals(name)) return rv.getChildAt(i).findViewById(R.id.cb_classification);
        }
        throw new AssertionError("no " + name);
    }

    @Test
    public void searchShowsHotWordsKeepsHistoryAndOpensTheList() {
        // Started without an "index" extra, and the wait is for line_commodity, which is then
        // clicked to open the search screen.
        NavigationActivity home = start(NavigationActivity.class, new Intent(app(), NavigationActivity.class));
        until(() -> home.findViewById(R.id.line_commodity) != null);
        home.findViewById(R.id.line_commodity).performClick();
        clock(1500);
        // The search screen is built from the intent the home screen started. The controller c is
        // kept so that this same instance can later be paused, stopped and given a new intent.
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SearchActivity search = c.get();
        // The hot words come in the server's order.
        until(() -> texts(search.findViewById(R.id.rv_keywords)).equals(asList("T恤", "连衣裙", "坚果", "毛巾")));
        assertTrue(shows(search, "暂无搜索历史"));
        search(search, "衬衫");
        ProductsActivity found = next(search, ProductsActivity.class);
        // Pausing and stopping the search screen puts it below the list that it opened.
        c.pause().stop();
        assertEquals(asList("商务长袖衬衫"), names(loaded(found)));
        assertEquals("衬衫", text(found, R.id.tv_search));
        // The history is stored as a JSON array string of the words searched.
        assertEquals("[\"衬衫\"]", history());

        // the list's search box brings back the search screen below it (CLEAR_TOP|SINGLE_TOP), with the words
        found.findViewById(R.id.layout_search).performClick();
        Intent back = shadowOf(found).getNextStartedActivity();
        clock(1500);
        c.newIntent(back).restart().resume();
        // The words searched come back into the box, and the history list shows them.
        assertEquals("衬衫", text(search, R.id.et_search));
        until(() -> texts(search.findViewById(R.id.rv_search_history)).equals(asList("衬衫")));
        assertEquals("history can be cleared", View.VISIBLE, search.findViewById(R.id.img_trash).getVisibility());
        // Tapping a hot word opens the product list straight away, with no typing.
        click(search.findViewById(R.id.rv_keywords), "坚果");
        assertEquals(asList("每日坚果礼盒"), names(loaded(next(search, ProductsActivity.class))));

        search.findViewById(R.id.img_trash).performClick();
        assertTrue(shows(search, "暂无搜索历史"));
        assertEquals(View.GONE, search.findViewById(R.id.rv_search_history).getVisibility());
        // Clearing leaves an empty string, not null, in the preferences.
        assertEquals("", history());
    }

    @Test
    public void nothingFoundNoNetworkAndAMistypedPriceEachShowTheirView() {
        ProductsActivity all = open(categories(), "全部商品");
        RecyclerView rv = loaded(all);
        all.findViewById(R.id.layout_search).performClick();
        SearchActivity search = next(all, SearchActivity.class);
        // No product matches these words, so the list shows layout_not_satisfiable and hides the
        // sort bar.
        search(search, "不存在的商品");
        ProductsActivity none = next(search, ProductsActivity.class);
        until(() -> none.findViewById(R.id.layout_not_satisfiable).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.layout_sort).getVisibility());

        network(false);
        // With the network off, the sales tap starts a reload. That reload fails, the no-network
        // view is shown, and the list is hidden.
        tap(all, R.id.tv_sales);
        until(() -> all.findViewById(R.id.layout_no_network).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
        network(true);
        // The reload button goes through tap() as well, so it is clicked after the header has
        // closed. The sales order then comes back.
        tap(all, R.id.btn_reload);
        untilFirst(rv, "茉莉花茶");
        assertEquals(View.GONE, all.findViewById(R.id.layout_no_network).getVisibility());

        all.findViewById(R.id.tv_screen).performClick();
        ScreenActivity screen = next(all, ScreenActivity.class);
        until(() -> shows(screen, "食品"));
        ((EditText) screen.findViewById(R.id.et_lower_price)).setText(".");
        click(screen.getWindow().getDecorView(), "完成");
        result(all, screen);
        until(() -> "价格格式不正确".equals(toast()));
        // The bad price is turned away with a toast, and the current list stays visible.
        assertEquals("the list stays", View.VISIBLE, rv.getVisibility());
    }
}
