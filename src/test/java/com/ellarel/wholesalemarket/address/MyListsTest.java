/*
 * Checks the collection, followed-shop and supplier lists reached from the personal tab. Each list
 * first counts 9 rows, eight records plus a footer, and scrolling the footer into view loads the
 * next page. seed() writes records straight into the stub server's lists, and the same arrays are
 * read back after deletes. Taking the logged-in user out of State.users() makes requests fail with
 * 请先登录; each test puts that user back afterwards.
 */
package com.ellarel.wholesalemarket.address;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.information.AddressActivity;
import com.ellarel.wholesalemarket.ui.personal.information.CollectionActivity;
import com.ellarel.wholesalemarket.ui.personal.information.FollowActivity;
import com.ellarel.wholesalemarket.ui.personal.information.SupplierActivity;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import in.srain.cube.views.ptr.PtrFrameLayout;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;

/** Collections, followed shops and suppliers (paged by 8), and the rules they share. */
public class MyListsTest extends PersonalScreens {
    /** Fills the user's list up to n records {"AttentionTBID": prefix + i, field: values[i % values.length]}. */
    private static JsonArray seed(String area, String key, String prefix, String field, int n, String... values) {
        // Numbering starts after the records already present, so seeding ten into an empty list
        // adds prefix1 to prefix10, while seeding again to the same n adds none.
        JsonArray list = records(area, key);
        for (int i = list.size() + 1; i <= n; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("AttentionTBID", prefix + i);
            o.addProperty(field, values[i % values.length]);
            list.add(o);
        }
        return list;
    }

    /**
     * Reads the AttentionTBID of each stored record, to prove a delete reached storage.
     */
    private static List<String> ids(JsonArray list) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : list) out.add(e.getAsJsonObject().get("AttentionTBID").getAsString());
        return out;
    }

    /** Scrolls to the footer, which loads the next page, and waits for the rows to reach the count. */
    private static void nextPage(RecyclerView rv, int rows) {
        // Asking for the last row scrolls the footer into view, and that loads the next page.
        row(rv, count(rv) - 1);
        await(() -> count(rv) == rows);
    }

    /**
     * Taps a row's delete view, checks the dialog asks the given question, then taps the given
     * dialog button.
     */
    private static void confirm(RecyclerView rv, int position, int dismissId, String question, String button) {
        row(rv, position).findViewById(dismissId).performClick();
        assertTrue(texts(dialog()).contains(question));
        click(dialog(), button);
    }

    @Test
    public void collectionsPageOpenTheProductAndDelete() {
        // values[i % 10] gives K10 P10 (index 0) and every other Ki Pi, so record Ki points at
        // product Pi.
        JsonArray saved = seed("product", "collects", "K", "ProductTBID", 10, "P10", "P1", "P2", "P3", "P4", "P5", "P6", "P7", "P8", "P9");
        CollectionActivity a = fromPersonalTab(R.id.ll_personal_collection, CollectionActivity.class).get();
        RecyclerView rv = a.findViewById(R.id.rv_my_collection);
        await(() -> count(rv) == 9);
        assertEquals("碎花连衣裙", texts(row(rv, 0)).get(0));
        assertTrue(texts(row(rv, 0)).contains("取消收藏"));
        // With ten records the second page brings two rows and drops the footer, so row 9 is K10
        // with product P10.
        nextPage(rv, 10);
        assertEquals("不锈钢菜刀", texts(row(rv, 9)).get(0));
        row(rv, 9).findViewById(R.id.item_personal_my_collection_layout).performClick();
        assertEquals("P10", started(a, DetailsActivity.class).getStringExtra("ProductTBID"));

        confirm(rv, 0, R.id.tv_personal_my_collection_dismiss, "是否取消收藏该商品？", "确定");
        // Confirming removes K1 both from the screen and from the stored list.
        await(() -> "取消成功".equals(toast()) && count(rv) == 9);
        assertEquals("商务长袖衬衫", texts(row(rv, 0)).get(0));
        assertFalse(ids(saved).contains("K1"));
    }

    @Test
    public void followedShopsPageEnterAShopAndUnfollow() {
        // With two values, odd i gets S2 and even i gets S1, so F10, row 9, enters shop S1.
        JsonArray saved = seed("product", "follows", "F", "StoreTBID", 10, "S1", "S2");
        FollowActivity a = fromPersonalTab(R.id.ll_personal_my_attention, FollowActivity.class).get();
        RecyclerView rv = a.findViewById(R.id.rv_my_follow);
        await(() -> count(rv) == 9);
        assertEquals(asList("鲜味食品行", "进店", "删除"), texts(row(rv, 0)));
        nextPage(rv, 10);
        row(rv, 9).findViewById(R.id.tv_my_follow_supplier_goin).performClick();
        assertEquals("S1", started(a, ShopDetailsActivity.class).getStringExtra("StoreTBID"));

        confirm(rv, 0, R.id.tv_my_follow_supplier_dismiss, "是否取消关注该商品？", "确定");
        await(() -> "取消成功".equals(toast()) && count(rv) == 9);
        assertFalse(ids(saved).contains("F1"));
    }

    @Test
    public void suppliersPageEnterAShopAndDeleteOnlyAfterConfirming() {
        // The values are swapped here, so G10 gets S2, as the shop tap below expects.
        JsonArray saved = seed("personal", "merchants", "G", "StoreTBID", 10, "S2", "S1");
        SupplierActivity a = fromPersonalTab(R.id.ll_personal_supplier, SupplierActivity.class).get();
        RecyclerView rv = a.findViewById(R.id.rv_my_supplier);
        await(() -> count(rv) == 9);
        assertEquals(asList("衣尚批发", "商品数：6", "进店", "删除"), texts(row(rv, 0)));
        nextPage(rv, 10);
        row(rv, 9).findViewById(R.id.tv_my_follow_supplier_goin).performClick();
        assertEquals("S2", started(a).getStringExtra("StoreTBID"));

        // Cancelling leaves all ten stored records; settle lets any pending work run before they
        // are counted.
        confirm(rv, 0, R.id.tv_my_follow_supplier_dismiss, "是否删除该供应商？", "取消");
        settle();
        assertEquals(10, ids(saved).size());
        confirm(rv, 0, R.id.tv_my_follow_supplier_dismiss, "是否删除该供应商？", "确定");
        await(() -> "删除成功".equals(toast()) && count(rv) == 9);
        assertFalse(ids(saved).contains("G1"));

        // The first stored record is removed behind the screen, so deleting row 0 asks for a
        // record the server no longer has; that delete toasts 删除失败 and the row count stays 9.
        saved.remove(0);
        confirm(rv, 0, R.id.tv_my_follow_supplier_dismiss, "是否删除该供应商？", "确定");
        await(() -> "删除失败".equals(toast()));
        assertEquals(9, count(rv));
    }

    /**
     * Removes the first stored user, so requests made for the logged-in user are refused; callers
     * add it back.
     */
    private static JsonElement dropUser() {
        return State.users().remove(0);
    }

    @Test
    public void afterPageTwoAFailedPageIsSkippedAndTheRowsStay() {
        // Twenty records give pages of 8, 8 and 4, so after page two the list holds sixteen rows
        // plus the footer, 17 in all.
        Object[][] screens = {
                {seed("product", "collects", "K", "ProductTBID", 20, "P1"), R.id.ll_personal_collection, CollectionActivity.class, R.id.rv_my_collection},
                {seed("product", "follows", "F", "StoreTBID", 20, "S1"), R.id.ll_personal_my_attention, FollowActivity.class, R.id.rv_my_follow},
                {seed("personal", "merchants", "G", "StoreTBID", 20, "S1"), R.id.ll_personal_supplier, SupplierActivity.class, R.id.rv_my_supplier}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity a = fromPersonalTab((Integer) s[1], (Class<? extends Activity>) s[2]).get();
            RecyclerView rv = a.findViewById((Integer) s[3]);
            await(() -> count(rv) == 9);
            nextPage(rv, 17);
            JsonElement me = dropUser();
            ShadowToast.reset();
            // Scrolling to the footer again asks for page three while the user is missing; the
            // refused page leaves the 17 rows and keeps the list shown.
            row(rv, count(rv) - 1);
            await(() -> "请先登录".equals(toast()));
            settle();
            assertEquals(17, count(rv));
            assertTrue(rv.isShown());
            State.users().add(me);
        }
    }

    @Test
    public void onlyTheMessage9999ShowsTheNoNetworkView() {
        login();
        Object[][] screens = {{AddressActivity.class, R.id.rv_address_list}, {CollectionActivity.class, R.id.rv_my_collection},
                {FollowActivity.class, R.id.rv_my_follow}, {SupplierActivity.class, R.id.rv_my_supplier}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) s[0];
            ShadowToast.reset();
            // A login refusal is an error other than 9999, so the reload button must stay hidden.
            JsonElement me = dropUser();
            Activity refused = start(cls, null);
            await(() -> "请先登录".equals(toast()));
            settle();
            assertFalse(refused.findViewById(R.id.btn_reload).isShown());
            State.users().add(me);

            // With the network off, the error toast is 9999 and the reload view appears.
            network(false);
            Activity offline = start(cls, null);
            await(() -> offline.findViewById(R.id.btn_reload).isShown());
            assertEquals("9999", toast());
            network(true);
            PtrFrameLayout ptr = offline.findViewById(R.id.header_refresh);
            await(() -> !ptr.isRefreshing());
            // With the network back and the header idle, reload fills the list and hides the
            // reload button.
            offline.findViewById(R.id.btn_reload).performClick();
            RecyclerView rv = offline.findViewById((Integer) s[1]);
            await(() -> count(rv) > 0 && rv.isShown() && !offline.findViewById(R.id.btn_reload).isShown());
        }
    }
}
