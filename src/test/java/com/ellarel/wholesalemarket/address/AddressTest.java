/*
 * Drives the address screens under Robolectric and checks both what they show and what the stub
 * server stores. Each test reaches a screen either through fromPersonalTab or by starting it with
 * an intent, then taps views by id. Answers arrive asynchronously, so the tests wait with await
 * before they assert. The assertions show two stored addresses at the start, ids 1 and 2, with id
 * 1 as the default. saved() reads the stored records back, so each save or delete is checked in
 * storage as well as on screen.
 */
package com.ellarel.wholesalemarket.address;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.RequestBodyString;
import com.ellarel.wholesalemarket.model.personal.information.AddressInfo;
import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.AddressActivity;
import com.ellarel.wholesalemarket.ui.personal.information.AddressEditActivity;
import com.ellarel.wholesalemarket.ui.personal.information.AddressSelectActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/** The address list, adding and editing an address, picking one for an order. */
public class AddressTest extends PersonalScreens {
    /**
     * Called anew after each save or delete, so a check sees what the server has stored by then,
     * with records in the order they were added.
     */
    private static JsonArray saved() {
        return records("personal", "addresses");
    }

    /**
     * Collects UserAddressTBID from each stored record in stored order; after the second row is
     * deleted the expected list is just ["1"].
     */
    private static List<String> savedIds() {
        List<String> ids = new ArrayList<>();
        for (JsonElement a : saved()) ids.add(a.getAsJsonObject().get("UserAddressTBID").getAsString());
        return ids;
    }

    /**
     * The list passes the address to the editor or picker as a Serializable extra under
     * "addressInfo"; the cast throws if that extra holds another type.
     */
    private static AddressInfo address(Intent i) {
        return (AddressInfo) i.getSerializableExtra("addressInfo");
    }

    /**
     * Outside edit mode, a tap on a row body opens the editor with type "edit" and that row's
     * address. In edit mode the body starts nothing, and only the right-hand area opens the
     * editor. Delete needs a selection. Select-all checks every row on its first tap and clears
     * them on its second.
     */
    @Test
    public void listMarksTheDefaultEditModeSelectsAndDeletesAddOpensTheEditor() {
        AddressActivity a = fromPersonalTab(R.id.ll_personal_address, AddressActivity.class).get();
        RecyclerView rv = a.findViewById(R.id.rv_address_list);
        // Rows come from a request, so the test waits until both stored addresses are in the
        // adapter.
        await(() -> count(rv) == 2);
        assertTrue(shows(a, "管理收货地址"));
        // Only the default row carries the extra 默认 label, so row 0 yields four texts and row 1
        // three.
        assertEquals(asList("张三", "13800000001", "默认", "广东省广州市天河区天河区街道一体育西路1号"), texts(row(rv, 0)));
        assertEquals(asList("张三", "13800000001", "浙江省杭州市西湖区西湖区街道二文三路100号"), texts(row(rv, 1)));

        row(rv, 1).findViewById(R.id.ll_address_edit_root).performClick();
        Intent edit = started(a, AddressEditActivity.class);
        assertEquals("edit", edit.getStringExtra("type"));
        assertEquals("2", address(edit).getUserAddressTBID());

        CheckBox mode = a.findViewById(R.id.cb_address_edit);
        // The mode switch is a CheckBox whose text becomes 完成 while on; in that mode the delete
        // button shows and the add button hides.
        mode.performClick();
        assertEquals("完成", mode.getText().toString());
        assertTrue(a.findViewById(R.id.tv_address_del).isShown());
        assertFalse(a.findViewById(R.id.tv_address_add).isShown());
        row(rv, 1).findViewById(R.id.ll_address_edit_root).performClick();
        // started returns null here: in edit mode the row body opens no screen.
        assertNull(started(a));
        row(rv, 1).findViewById(R.id.rl_address_edit_right).performClick();
        assertEquals("2", address(started(a)).getUserAddressTBID());

        a.findViewById(R.id.tv_address_del).performClick();
        assertEquals("请选择要删除的地址", toast());
        a.findViewById(R.id.ll_address_sle).performClick();
        assertTrue(((CheckBox) row(rv, 0).findViewById(R.id.cb_address_edit_selecotr)).isChecked());
        assertTrue(((CheckBox) row(rv, 1).findViewById(R.id.cb_address_edit_selecotr)).isChecked());
        // The second tap clears both rows, so the next tap selects only row 1 for the delete.
        a.findViewById(R.id.ll_address_sle).performClick();
        row(rv, 1).findViewById(R.id.ll_address_edit_selecotr).performClick();
        a.findViewById(R.id.tv_address_del).performClick();
        // The toast and the shrink to one row both come after the server answers, so they are
        // awaited together.
        await(() -> "删除成功！".equals(toast()) && count(rv) == 1);
        assertEquals(asList("1"), savedIds());

        // Leaving edit mode shows the add button again; it opens the editor with type "add".
        mode.performClick();
        a.findViewById(R.id.tv_address_add).performClick();
        assertEquals("add", started(a).getStringExtra("type"));
    }

    /**
     * The editor's save checks fields in a fixed order, one toast per tap: name, phone, phone
     * format, region, and then detail. The street picker refuses to open before a region is
     * chosen. The saved record is checked field by field in storage. Back on the list, the new
     * default takes the 默认 label from row 0, and editing row 0 to be default moves it back.
     */
    @Test
    public void addWithThePickersChecksEachFieldAndEditMovesTheDefault() {
        ActivityController<AddressActivity> list = fromPersonalTab(R.id.ll_personal_address, AddressActivity.class);
        AddressActivity a = list.get();
        RecyclerView rv = a.findViewById(R.id.rv_address_list);
        await(() -> count(rv) == 2);
        a.findViewById(R.id.tv_address_add).performClick();
        // The list is paused the way a screen opening on top would pause it; its later resume
        // starts the reload that shows the new row.
        list.pause();
        AddressEditActivity e = follow(a, AddressEditActivity.class).get();
        assertTrue(shows(e, "新建收货地址"));
        View save = e.findViewById(R.id.tv_personal_address_preservation);
        assertEquals("保存并使用", text(e, R.id.tv_personal_address_preservation));
        save.performClick();
        assertEquals("请输入收货人姓名", toast());
        type(e, R.id.et_address_consignee, "李雷");
        save.performClick();
        assertEquals("请输入联系电话", toast());
        // 1391234567 has ten digits and fails the format check; 13912345678, with eleven, passes
        // it.
        type(e, R.id.et_address_phone, "1391234567");
        save.performClick();
        assertEquals("请输入正确的手机号码", toast());
        type(e, R.id.et_address_phone, "13912345678");
        save.performClick();
        assertEquals("请选择所在地区", toast());
        e.findViewById(R.id.tv_address_address_street).performClick();
        assertEquals("请先选择所在地区", toast());

        View region = e.findViewById(R.id.tv_address_address);
        // The tap is repeated on each poll until pickerShown reports the picker, so the test does
        // not depend on its first tap.
        await(() -> {
            region.performClick();
            return pickerShown();
        });
        assertEquals(asList("广东省", "浙江省", "江苏省"), columns().get(0));
        // One entry is picked per column before 确认; the label joins the three names with no
        // separator.
        pick("确认", "浙江省", "宁波市", "江北区");
        assertEquals("浙江省宁波市江北区", text(e, R.id.tv_address_address));
        // Choosing an area starts a request, and its answer is the street list checked below; the
        // test waits for its progress dialog to close before saving.
        awaitAnswer(e);
        save.performClick();
        assertEquals("请输入详细地址", toast());
        e.findViewById(R.id.tv_address_address_street).performClick();
        // The street picker has a single column holding only the streets of the chosen area.
        assertEquals(asList(asList("江北区街道一", "江北区街道二")), columns());
        pick("确认", "江北区街道二");
        assertEquals("江北区街道二", text(e, R.id.tv_address_address_street));
        type(e, R.id.et_address_detailed, "中山路8号");
        type(e, R.id.et_address_postcode, "315000");
        e.findViewById(R.id.ll_address_default).performClick();
        save.performClick();
        await(() -> "添加成功！".equals(toast()) && e.isFinishing());
        // Index 2 is the third record, after the two seeded ones. The codes are compared as stored
        // under ProvinceCode, CityCode, AreaCode and StreetCode. IsDefault is the string True
        // because the default row was tapped.
        JsonObject added = saved().get(2).getAsJsonObject();
        assertEquals(asList("李雷", "13912345678", "315000", "330000", "330200", "330205", "330205002", "中山路8号", "True"),
                asList(added.get("ConsigneeName").getAsString(), added.get("Mobile").getAsString(), added.get("PostCode").getAsString(),
                        added.get("ProvinceCode").getAsString(), added.get("CityCode").getAsString(), added.get("AreaCode").getAsString(),
                        added.get("StreetCode").getAsString(), added.get("Address").getAsString(), added.get("IsDefault").getAsString()));

        clock(1000); // the header's last refresh must have ended, or it starts none on resume
        list.resume();
        // The new address is appended as row 2, and because it is default, row 0 loses its 默认
        // label.
        await(() -> count(rv) == 3 && texts(row(rv, 2)).contains("李雷"));
        assertEquals(asList("李雷", "13912345678", "默认", "浙江省宁波市江北区江北区街道二中山路8号"), texts(row(rv, 2)));
        assertFalse(texts(row(rv, 0)).contains("默认"));

        row(rv, 0).findViewById(R.id.ll_address_edit_root).performClick();
        list.pause();
        AddressEditActivity e2 = follow(a, AddressEditActivity.class).get();
        assertTrue(shows(e2, "编辑收货地址"));
        // The editor is prefilled from the passed address, with the region names, the street and
        // the detail in separate fields.
        assertEquals(asList("张三", "13800000001", "510620", "广东省广州市天河区", "天河区街道一", "体育西路1号"),
                asList(text(e2, R.id.et_address_consignee), text(e2, R.id.et_address_phone), text(e2, R.id.et_address_postcode),
                        text(e2, R.id.tv_address_address), text(e2, R.id.tv_address_address_street), text(e2, R.id.et_address_detailed)));
        // Row 0 is no longer default, so its box starts unchecked, and the tap below makes it
        // default again.
        assertFalse(((CheckBox) e2.findViewById(R.id.cb_address_default)).isChecked());
        type(e2, R.id.et_address_consignee, "张三丰");
        e2.findViewById(R.id.ll_address_default).performClick();
        e2.findViewById(R.id.tv_personal_address_preservation).performClick();
        await(() -> "修改成功！".equals(toast()) && e2.isFinishing());
        clock(1000);
        list.resume();
        await(() -> texts(row(rv, 0)).contains("张三丰"));
        assertEquals(asList("张三丰", "13800000001", "默认", "广东省广州市天河区天河区街道一体育西路1号"), texts(row(rv, 0)));
        assertFalse(texts(row(rv, 2)).contains("默认"));

        // a new area after a street: the new address is saved with no street
        a.findViewById(R.id.tv_address_add).performClick();
        list.pause();
        AddressEditActivity e3 = follow(a, AddressEditActivity.class).get();
        type(e3, R.id.et_address_consignee, "韩梅梅");
        type(e3, R.id.et_address_phone, "13912345679");
        type(e3, R.id.et_address_detailed, "江滨路1号");
        View region3 = e3.findViewById(R.id.tv_address_address);
        await(() -> {
            region3.performClick();
            return pickerShown();
        });
        pick("确认", "广东省", "广州市", "海珠区");
        awaitAnswer(e3);
        e3.findViewById(R.id.tv_address_address_street).performClick();
        pick("确认", "海珠区街道二");
        region3.performClick();
        pick("确认", "浙江省", "宁波市", "江北区");
        awaitAnswer(e3);
        // The street chosen under 海珠区 is not picked again after the region changes, yet the save
        // still succeeds.
        e3.findViewById(R.id.tv_personal_address_preservation).performClick();
        await(() -> "添加成功！".equals(toast()) && e3.isFinishing());
        // Index 3 is the fourth record, added after the two seeded ones and 李雷's.
        assertEquals("", saved().get(3).getAsJsonObject().get("StreetCode").getAsString());
    }

    /**
     * Builds a ConfirmOrderInfo by calling the confirm-order service through the app's component.
     * The anonymous BasePresenter gives access to encryptParams, which encodes the cart id list
     * for user U1. toBlocking().first() waits for the first answer, so the order screen starts
     * with server data.
     */
    @Test
    public void confirmOrderPicksAnotherAddressAndGetsItBack() {
        login();
        final Map<String, Object> params = new HashMap<>();
        params.put("UserCartTBIDList", asList("T1"));
        AppComponent c = app().getAppComponent();
        ConfirmOrderInfo info = c.getDataPresenter().provideData(c.getSystemService().confirmOrder(new BasePresenter() {
            RequestBodyString body() {
                return encryptParams(params, "U1");
            }
        }.body())).toBlocking().first();
        ConfirmOrderActivity order = start(ConfirmOrderActivity.class, new Intent(app(), ConfirmOrderActivity.class).putExtra("ConfirmOrderInfo", info));
        assertEquals("收货地址:广东省广州市天河区天河区街道一体育西路1号", text(order, R.id.tv_receipt_address));

        order.findViewById(R.id.layout_address).performClick();
        // The order screen starts the picker for a result, with request code 9001 and the current
        // address id 1.
        ShadowActivity.IntentForResult pickIt = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(9001, pickIt.requestCode);
        assertEquals("1", pickIt.intent.getStringExtra("userAddressTBID"));
        AddressSelectActivity s = start(AddressSelectActivity.class, pickIt.intent);
        RecyclerView rv = s.findViewById(R.id.rv_address_select_list);
        await(() -> count(rv) == 2);
        assertTrue(shows(s, "选择收货地址"));
        ImageView current = row(rv, 0).findViewById(R.id.iv_address_select_check);
        assertEquals(View.VISIBLE, current.getVisibility());
        assertNotNull(current.getDrawable());
        // Only the row whose id matches the passed userAddressTBID shows the check image; row 1's
        // image is INVISIBLE.
        assertEquals(View.INVISIBLE, row(rv, 1).findViewById(R.id.iv_address_select_check).getVisibility());

        // A tap on another row finishes the picker at once, with RESULT_OK and that address under
        // "userAddress".
        row(rv, 1).findViewById(R.id.ll_address_select_root).performClick();
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        Intent back = shadowOf(s).getResultIntent();
        assertEquals("2", ((AddressInfo) back.getSerializableExtra("userAddress")).getUserAddressTBID());
        // receiveResult hands the picker's result to the order screen, matched by the same request
        // intent, and the screen then relabels the receipt address.
        shadowOf(order).receiveResult(pickIt.intent, Activity.RESULT_OK, back);
        await(() -> text(order, R.id.tv_receipt_address).equals("收货地址:浙江省杭州市西湖区西湖区街道二文三路100号"));
    }
}
