/*
 * Checks the category tree on the main screen's categories tab and on the standalone
 * ClassificationActivity. A first-level tap replaces the second-level list, which mixes
 * second-level headings with their third-level children. A tap on a child opens ProductsActivity
 * with that child's id. The no-network case reaches ClassificationActivity from the column page
 * opened by HomeCategoryTest.open.
 */
package com.ellarel.wholesalemarket.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.classification.ClassificationActivity;
import com.ellarel.wholesalemarket.ui.classification.FragmentClassification;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.SearchActivity;
import com.ellarel.wholesalemarket.ui.home.HomeCategoryActivity;

import org.junit.Test;

import java.util.Arrays;

/** The category tree: the categories tab (FragmentClassification) and ClassificationActivity. */
public class ClassificationTest extends HomeTestBase {

    /**
     * The tab's fragment is tagged with its class name; it is null until the tab is first shown,
     * which the first until waits for.
     */
    private static View tabView(NavigationActivity a) {
        Fragment f = a.getFragmentManager().findFragmentByTag(FragmentClassification.class.getName());
        return f == null ? null : f.getView();
    }

    @Test
    public void categoriesTabShowsThreeLevelsAndOpensProductsAllAndSearch() {
        final NavigationActivity a = start(NavigationActivity.class, new Intent(app(), NavigationActivity.class));
        ((ViewGroup) a.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        until(() -> tabView(a) != null);
        final View tab = tabView(a);
        until(() -> texts(tab.findViewById(R.id.rv_second_category)).contains("男装"));
        assertEquals("分类", ((TextView) tab.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("服装", "食品", "家居"), texts(tab.findViewById(R.id.rv_first_category)));
        assertEquals(Arrays.asList("男装", "T恤", "衬衫", "女装", "连衣裙", "半身裙"), texts(tab.findViewById(R.id.rv_second_category)));

        // Choosing 食品 swaps the whole second-level list, headings and children alike.
        click(tab.findViewById(R.id.rv_first_category), "食品");
        until(() -> texts(tab.findViewById(R.id.rv_second_category))
                .equals(Arrays.asList("零食", "饼干", "坚果", "饮料", "茶饮", "果汁")));
        click(tab.findViewById(R.id.rv_second_category), "坚果");
        // The products screen gets the tapped child's id and goes on to load its products.
        final ProductsActivity products = next(a, ProductsActivity.class);
        assertEquals("C212", products.getIntent().getStringExtra("classificationId"));
        until(() -> shows(products, "每日坚果礼盒"));

        tab.findViewById(R.id.tv_all_category).performClick();
        // The all-categories entry opens the products screen with an empty id.
        assertEquals("", started(ProductsActivity.class).getStringExtra("classificationId"));
        tab.findViewById(R.id.layout_search).performClick();
        Intent search = started(SearchActivity.class);
        // Search opens with exactly CLEAR_TOP and SINGLE_TOP set, no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, search.getFlags());
    }

    @Test
    public void allCategoriesScreenReloadsAfterNoNetworkAndGoesBack() {
        final HomeCategoryActivity column = HomeCategoryTest.open();
        // The network is cut before the entry is tapped, so the screen's first load fails into the
        // no-network layout and the tree stays GONE.
        network(false);
        column.findViewById(R.id.category_popupwindow_text).performClick();
        final ClassificationActivity a = next(column, ClassificationActivity.class);
        assertEquals("分类", title(a));
        until(() -> a.findViewById(R.id.layout_no_network).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.layout_classification).getVisibility());
        network(true);
        // With the network back, reload fills the tree and hides the no-network layout.
        a.findViewById(R.id.btn_reload).performClick();
        until(() -> texts(a.findViewById(R.id.rv_second_category)).contains("男装"));
        assertEquals(View.GONE, a.findViewById(R.id.layout_no_network).getVisibility());

        click(a.findViewById(R.id.rv_first_category), "家居");
        until(() -> texts(a.findViewById(R.id.rv_second_category)).contains("锅具"));
        // 毛巾 sits in the same 家居 list as 锅具, so one wait covers both.
        click(a.findViewById(R.id.rv_second_category), "毛巾");
        assertEquals("C322", started(ProductsActivity.class).getStringExtra("classificationId"));
        a.findViewById(R.id.layout_back).performClick();
        assertTrue(a.isFinishing());
    }
}
