/*
 * Checks HomeCategoryActivity, opened from the home banner, whose ViewPager holds one page per top
 * category. Each page has a banner, a sub-category grid, promotion blocks and a paged product
 * list. open() is the shared entry point and is also used by ClassificationTest. current() finds
 * the visible page by its left edge, and products() reads that page's product names. Stored data
 * is changed through product() and addProducts(), and timing uses until, during and frame.
 */
package com.ellarel.wholesalemarket.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.classification.ClassificationActivity;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.home.HomeCategoryActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The category column page (HomeCategoryActivity), opened by a 1010 link. */
public class HomeCategoryTest extends HomeTestBase {

    /** The column page of 服装 (C1), opened as the home page's first banner (a 1010 link) opens it. */
    static HomeCategoryActivity open() {
        final NavigationActivity home = start(NavigationActivity.class, new Intent(app(), NavigationActivity.class));
        // The banner's first child is its ViewPager; tapping waits until its adapter is set, so
        // there are pages to tap.
        until(() -> ((ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter() != null);
        tapBanner(home.findViewById(R.id.banner), 0);
        final HomeCategoryActivity a = next(home, HomeCategoryActivity.class);
        assertEquals("C1", a.getIntent().getStringExtra("CategoryTBID"));
        // Returns only once the current page lists products, so callers start from a loaded page.
        until(() -> !products(a).isEmpty());
        return a;
    }

    /** The pager's current page, or null before the pages are in (by position, not scroll: its smooth scroll does not run here). */
    private static View current(HomeCategoryActivity a) {
        ViewPager pager = a.findViewById(R.id.home_viewpager);
        // Runs a frame so the pager's child positions and width are laid out before they are
        // compared.
        frame();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Page i sits at left i × width; with a pager 1080 wide on item 1, the match is the
            // child whose left is 1080.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) return pager.getChildAt(i);
        }
        return null;
    }

    /**
     * Yields an empty list while no page matches, so until can poll it without null checks.
     */
    private static List<String> products(HomeCategoryActivity a) {
        View page = current(a);
        return page == null ? Collections.<String>emptyList() : column(page.findViewById(R.id.category_commodity), R.id.tv_content_text);
    }

    @Test
    public void columnLinkShowsTabsBannerSubCategoriesPromotionsAndProducts() {
        final HomeCategoryActivity a = open();
        until(() -> products(a).size() == 4);
        assertEquals(Arrays.asList("服装", "食品", "家居"), texts(a.findViewById(R.id.tab_layout)));
        assertEquals("服装", title(a));
        View page = current(a);
        // The current page shows two banner pages and two sub-categories for 服装, and both
        // promotion blocks are visible.
        assertEquals(2, ((ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(2, count(page.findViewById(R.id.home_category)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.lv_Three).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.lv_Two).getVisibility());
        assertEquals(Arrays.asList("纯棉圆领T恤", "商务长袖衬衫", "碎花连衣裙", "高腰半身裙"), products(a));

        // Each tap is checked through the intent it starts: a shop, a sub-category, a promotion
        // product list, another column page and a product's details.
        tapBanner(page.findViewById(R.id.banner), 1);
        assertEquals("S1", started(ShopDetailsActivity.class).getStringExtra("StoreTBID"));
        ((ViewGroup) page.findViewById(R.id.home_category)).getChildAt(1).findViewById(R.id.img_item_category).performClick();
        assertEquals("C12", started(ProductsActivity.class).getStringExtra("classificationId"));
        page.findViewById(R.id.ig_picture_two).performClick();
        assertEquals("C112", started(ProductsActivity.class).getStringExtra("classificationId"));
        page.findViewById(R.id.ig_picture_six).performClick();
        assertEquals("C3", started(HomeCategoryActivity.class).getStringExtra("CategoryTBID"));
        click(page, "碎花连衣裙");
        assertEquals("P3", started(DetailsActivity.class).getStringExtra("ProductTBID"));
        a.findViewById(R.id.ln_shopcart_service).performClick();
        started(ClassificationActivity.class);
    }

    @Test
    public void morePanelAndTabsSwitchTheCategory() {
        final HomeCategoryActivity a = open();
        View panel = a.findViewById(R.id.lv_home_linear);
        // The more button hides the tab strip and shows the panel.
        a.findViewById(R.id.ln_shape_frame).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tab_layout).getVisibility());
        panel.performClick(); // the shade closes it
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tab_layout).getVisibility());

        a.findViewById(R.id.ln_shape_frame).performClick();
        frame();
        // Picking 食品 in the panel closes it, turns the pager to item 1 and retitles the screen.
        click(a.findViewById(R.id.category_popupwindow_recycler), "食品");
        until(() -> products(a).contains("黄油曲奇饼干"));
        assertEquals("食品", title(a));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(1, ((ViewPager) a.findViewById(R.id.home_viewpager)).getCurrentItem());
        during(700); // the page change asks for 食品 once more: its late answer would turn the pager back

        click(a.findViewById(R.id.tab_layout), "家居");
        until(() -> products(a).contains("不粘炒锅"));
        assertEquals("家居", title(a));
        assertEquals("no promotions for 家居", View.GONE, current(a).findViewById(R.id.lv_Three).getVisibility());

        // Changes the stored name, so a reload of 食品 is visible in the list.
        product("P5").addProperty("Name", "黄油曲奇饼干（新款）");
        ((ViewPager) a.findViewById(R.id.home_viewpager)).setCurrentItem(1); // swiped back after the tap: 食品 loads again
        until(() -> products(a).contains("黄油曲奇饼干（新款）"));
    }

    @Test
    public void productListShowsEachPagesLastProductAndReachesPageThree() {
        addProducts("P1", 33); // 37 products under 服装: pages of 15, 15 and 7
        final HomeCategoryActivity a = open();
        final View list = current(a).findViewById(R.id.category_commodity);
        until(() -> products(a).size() == 15);
        // The footer adds one to the adapter count: 15 products plus the footer make 16, and later
        // pages give 31 (30 plus the footer) and then 37, with no footer after the last page.
        assertEquals("15 products and the footer", 16, count(list));
        // The four base products come first, so the fifteenth entry is the eleventh added one,
        // 新品11.
        assertEquals("新品11", products(a).get(14));
        NestedScrollView scroll = current(a).findViewById(R.id.can_content_view);
        // Scrolling the page's scroll view to the bottom loads the next page of products.
        scrollToBottom(scroll);
        until(() -> count(list) == 31);
        scrollToBottom(scroll);
        until(() -> count(list) == 37);
        assertEquals("新品33", products(a).get(36));
    }

    @Test
    public void reloadAfterAFailedPageKeepsOnePagePerTab() {
        final HomeCategoryActivity a = open();
        final View noNetwork = a.findViewById(R.id.layout_no_network);
        // 食品 is tapped with the network off, so its page fails and the no-network layout shows.
        network(false);
        click(a.findViewById(R.id.tab_layout), "食品");
        until(() -> noNetwork.getVisibility() == View.VISIBLE);
        network(true);
        a.findViewById(R.id.btn_reload).performClick();
        until(() -> noNetwork.getVisibility() == View.GONE);
        // Reload must rebuild the pager with exactly three pages, one per tab, not append a second
        // set.
        assertEquals(3, ((ViewPager) a.findViewById(R.id.home_viewpager)).getAdapter().getCount());
        assertEquals(Arrays.asList("服装", "食品", "家居"), texts(a.findViewById(R.id.tab_layout)));
        // The reloaded pager shows 服装's products again.
        until(() -> products(a).contains("纯棉圆领T恤"));
    }
}
