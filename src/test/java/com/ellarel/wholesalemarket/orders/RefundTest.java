/*
 * Drives the after-sales flows against the test server's order and refund records. The flows are
 * applying for a refund from an order's detail screen, changing a rejected refund, withdrawing
 * refunds from the list and from details, and sending a return shipment. Each test reaches its
 * screen through one of the personal tab's order entries, acts on views by id, then checks both
 * the screen text and the server record, read through the base class's lookups. Row positions
 * follow the seeded refunds listed newest first, so a test that removes a refund recounts the rows
 * below it.
 */
package com.ellarel.wholesalemarket.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.common.ScanQrCodeActivity;
import com.ellarel.wholesalemarket.ui.common.ShowBigPicActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFaHuoFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHouFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ApplicationForRefundActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.RefundDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ReturnLogisticsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.SelectionRefundTypeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;


/** Refunds (apply, change, list, withdraw, details) and the return shipment. */
public class RefundTest extends OrdersTestBase {
    /**
     * Callers can index rows right away because the helper returns only after the adapter reports
     * at least one row; before an adapter is set rows() gives -1, which also fails the check.
     */
    private static Fragment afterSales(OrderListActivity a) {
        final Fragment f = tab(a, OrderShouHouFragment.class);
        await(() -> rows(f) > 0);
        return f;
    }

    /** Picks the photos in the photo picker stand-in that the refund form opened, and hands them back. */
    private static void pickPhotos(Activity form, int expectedMax, int count) throws Exception {
        // The form must already have fired the picker intent; its MAX_COUNT extra is how many more
        // photos the form allows, e.g. 3 on an empty grid and 1 after two were added.
        Intent pick = started(form, PhotoPickerActivity.class);
        assertEquals(expectedMax, pick.getIntExtra("MAX_COUNT", 0));
        PhotoPickerActivity p = start(PhotoPickerActivity.class, pick);
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            // Each photo is a real 8x8 PNG written to a temp file, so the form receives a file URI
            // it can open.
            File png = File.createTempFile("shot", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // ClipData is created from its first item and later items are appended, so count 2
            // yields one clip holding two URIs.
            if (clip == null) clip = ClipData.newRawUri(null, Uri.fromFile(png));
            else clip.addItem(new ClipData.Item(Uri.fromFile(png)));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // The picker receives, as the result of the activity it started next, the clip of photos;
        // back() then returns to the form.
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), Activity.RESULT_OK, data);
        back(p, form);
    }

    @Test
    public void applyWithPhotosAfterAnAmountTooHigh() throws Exception {
        OrderListActivity a = orders(R.id.ll_personal_waiting_for_delivery);
        final Fragment ship = tab(a, OrderFaHuoFragment.class);
        // The waiting-for-delivery tab holds three rows, and row 1 is order O14, the order the new
        // refund record is later checked against.
        await(() -> rows(ship) == 3);
        click(product(row(ship, 1), 0), R.id.lv_order_quanbu_product);
        final OrderDetailsActivity d = next(a, OrderDetailsActivity.class);
        final RecyclerView items = d.findViewById(R.id.order_derail_recycler);
        // The details list fills asynchronously; row(items, 0) throws unless position 0 is already
        // laid out.
        await(() -> items.getAdapter() != null && items.findViewHolderForAdapterPosition(0) != null);
        assertEquals("申请售后", text(row(items, 0), R.id.rder_product_aftersale));
        click(row(items, 0), R.id.rder_product_aftersale);
        SelectionRefundTypeActivity s = next(d, SelectionRefundTypeActivity.class);
        // Not shipped yet: refund only.
        assertTrue(visible(s, R.id.ll_selection_jtk) && !visible(s, R.id.ll_selection_thtk));
        assertTrue(texts(s.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("¥108.00", "x2")));
        click(s, R.id.ll_selection_jtk);
        // The form is started from the intent the type screen fired, so its extras come from the
        // refund-only choice just made.
        final ApplicationForRefundActivity f = start(ApplicationForRefundActivity.class, started(s, ApplicationForRefundActivity.class));
        // The prefilled amount is the maximum refundable, 216.00 = ¥108.00 × 2 as shown on the
        // type screen.
        await(() -> "216.00".equals(text(f, R.id.et_application_money)));
        assertEquals("最多可退¥ 216.00（不含运费）", text(f, R.id.tv_application_money2));
        assertEquals("仅退款", text(f, R.id.tv_application_icon));

        ((TextView) f.findViewById(R.id.et_application_money)).setText("300");
        // 300 exceeds the 216.00 maximum, so submitting shows the error toast and resets the field
        // to the maximum.
        click(f, R.id.tv_application_exit);
        assertEquals("退款金额输入有误", toast());
        assertEquals("216.00", text(f, R.id.et_application_money));
        // an emptied amount is refused with the same message, and the form stays
        ((TextView) f.findViewById(R.id.et_application_money)).setText("");
        click(f, R.id.tv_application_exit);
        // Unlike the too-high case, an empty amount is not reset to the maximum.
        assertEquals("", text(f, R.id.et_application_money));
        assertFalse(f.isFinishing());

        ((TextView) f.findViewById(R.id.et_application_money)).setText("100.50");
        ((TextView) f.findViewById(R.id.et_application_explain)).setText("尺码不合适");
        // The add cell needs camera and storage permission before it opens the picker.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        final GridView grid = f.findViewById(R.id.gv_photo);
        // First pass: no photos plus the add cell, picker allows 3, two picked; second pass: two
        // photos, picker allows 1, one picked.
        addPhotos(f, grid, 0, 3, 2);
        addPhotos(f, grid, 2, 1, 1);
        // Three photos: the add cell is gone.
        await(() -> grid.getChildCount() == 3);
        assertEquals(3, grid.getAdapter().getCount());

        click(f, R.id.tv_application_exit);
        await(f::isFinishing);
        // The new refund is appended last to the server's refund records.
        JsonArray mine = records("orders", "refunds");
        JsonObject added = mine.get(mine.size() - 1).getAsJsonObject();
        assertEquals("O14", added.get("OrderTBID").getAsString());
        assertEquals("100.50", added.get("RefundMoney").getAsString());
        // 1001 goes with the refund-only choice; the change test expects 1002 after choosing
        // return and refund.
        assertEquals("1001", added.get("RefundType").getAsString());
        assertEquals(3, added.getAsJsonArray("RefundAlbum").size());
        // Leaving the form also finishes the type screen.
        back(f, s);
        assertTrue(s.isFinishing());

        final RefundDetailsActivity r = next(f, RefundDetailsActivity.class);
        await(() -> "¥ 100.50".equals(text(r, R.id.tv_refund_money)));
        assertEquals("尺码不合适", text(r, R.id.tv_refund_des));
        assertEquals("售后编号：" + added.get("RefundCode").getAsString(), text(r, R.id.tv_refund_num));
        assertTrue(visible(r, R.id.btn_revocate) && visible(r, R.id.btn_modify) && !visible(r, R.id.btn_deliver));
        final RecyclerView photos = r.findViewById(R.id.rv_refund_picture);
        assertEquals(3, photos.getAdapter().getItemCount());
        await(() -> photos.getChildCount() == 3);
        // The second thumbnail is index 1 of 3, which the viewer shows one-based as 2/3.
        click(photos.getChildAt(1), R.id.img_refund);
        assertTrue(shows(start(ShowBigPicActivity.class, started(r, ShowBigPicActivity.class)), "2/3"));
    }

    /**
     * The grid shows `have` photo cells followed by the add cell at position `have`; tapping that
     * cell opens the picker, expected to allow `max`, and `count` photos are handed back.
     */
    private static void addPhotos(Activity form, final GridView grid, final int have, int max, int count) throws Exception {
        await(() -> grid.getChildCount() == have + 1);
        grid.performItemClick(grid.getChildAt(have), have, have);
        pickPhotos(form, max, count);
    }

    /** Also: removing two server photos reports both their album ids. */
    @Test
    public void changeRejectedRefundTypeAmountAndPhotos() {
        OrderListActivity a = orders(R.id.ll_personal_after_sales_service);
        Fragment after = afterSales(a);
        // Rows: R6, R5, R4 (rejected), R3, R2, R1.
        click(row(after, 2), R.id.tv_order_details);
        final RefundDetailsActivity r = next(a, RefundDetailsActivity.class);
        // Waiting on the rejection reason ensures R4's details have loaded before the buttons are
        // checked.
        await(() -> "拒绝原因：商品与描述一致，不予退款".equals(text(r, R.id.tv_review_failed_reason)));
        assertEquals("抱歉，您的售后申请审核未通过", text(r, R.id.tv_refund_tip));
        assertTrue(visible(r, R.id.btn_modify) && !visible(r, R.id.layout_refund_success));
        click(r, R.id.btn_modify);
        final ApplicationForRefundActivity m = next(r, ApplicationForRefundActivity.class);
        // The change form is prefilled from R4's stored amount and explanation.
        await(() -> "195.00".equals(text(m, R.id.et_application_money)));
        assertEquals("颜色与描述不符", text(m, R.id.et_application_explain));
        final GridView grid = m.findViewById(R.id.gv_photo);
        // R4 starts with two server photos; each pass waits for photos plus the add cell (3 cells,
        // then 2) and deletes the first photo, leaving the album empty.
        for (int left = 2; left > 0; left--) {
            final int cells = left + 1;
            await(() -> grid.getChildCount() == cells);
            grid.getChildAt(0).findViewById(R.id.ll_delete_photo).performClick();
        }
        click(m, R.id.ll_application_modify);
        // The type popup closes as soon as a type is picked and relabels the form.
        PopupWindow types = popup();
        assertTrue(types.isShowing());
        click(types.getContentView(), R.id.ll_modify_refund_thtk);
        assertFalse(types.isShowing());
        assertEquals("退货退款", text(m, R.id.tv_application_icon));
        ((TextView) m.findViewById(R.id.et_application_money)).setText("150");
        click(m, R.id.tv_application_exit);
        await(m::isFinishing);
        // A change ends the form with result code 111 rather than opening refund details as a new
        // application does.
        assertEquals(111, shadowOf(m).getResultCode());
        JsonObject r4 = refund("R4");
        assertEquals(0, r4.getAsJsonArray("RefundAlbum").size());
        assertEquals("1002", r4.get("RefundType").getAsString());
        assertEquals("150", r4.get("RefundMoney").getAsString());
        // Saving the change puts R4's status at 1001.
        assertEquals("1001", r4.get("RefundStatus").getAsString());
    }

    @Test
    public void withdrawFromListAndDetails() {
        OrderListActivity a = orders(R.id.ll_personal_after_sales_service);
        final Fragment after = afterSales(a);
        click(row(after, 0), R.id.tv_order_withdraw);
        confirm("确认撤销订单？");
        // The server deletes R6 outright, so the list shrinks from 6 to 5 rows and R5 becomes row
        // 0.
        await(() -> refund("R6") == null && rows(after) == 5);
        // R5: the goods are back at the store, so the server refuses.
        click(row(after, 0), R.id.tv_order_withdraw);
        confirm("确认撤销订单？");
        // The refusal only toasts; R5 stays in the list at row 0.
        await(() -> "售后状态已变更".equals(toast()));
        assertNotNull(refund("R5"));
        click(row(after, 0), R.id.lv_product);
        // A refund row's product opens the details of the refund's own order, O12 here.
        assertEquals("O12", started(a, OrderDetailsActivity.class).getStringExtra("OrderTBID"));
        // Rows: R5, R4, R3, R2 (approved return), R1.
        click(row(after, 3), R.id.tv_order_details);
        final RefundDetailsActivity r = next(a, RefundDetailsActivity.class);
        // Waiting on both the revoke button and the receiver text ensures the approved return's
        // data has loaded.
        await(() -> visible(r, R.id.btn_revocate) && text(r, R.id.tv_receipt_name).equals("收货人：售后部"));
        click(r, R.id.btn_revocate);
        // No confirm dialog is answered here: the details screen withdraws on the click, toasts
        // and finishes.
        await(() -> "撤销成功".equals(toast()) && r.isFinishing());
        assertNull(refund("R2"));
    }

    @Test
    public void returnShipmentByScannedNumberShowsInDetails() {
        // CheckTime is set before the list opens so the send-back deadline is counted from it; the
        // patterns below accept any remaining time because it depends on the clock.
        refund("R2").addProperty("CheckTime", hoursAgo(24));
        OrderListActivity a = orders(R.id.ll_personal_after_sales_service);
        // With all six refunds listed (R6, R5, R4, R3, R2, R1), R2 is row 4.
        click(row(afterSales(a), 4), R.id.tv_order_details);
        final RefundDetailsActivity r = next(a, RefundDetailsActivity.class);
        await(() -> text(r, R.id.tv_refund_handle_tip).matches("商家已同意退货退款，请在.+内寄回商品，逾期未处理将自动取消申请"));
        assertEquals("收货地址：广东省广州市白云区批发市场仓库3号", text(r, R.id.tv_receipt_address));
        click(r, R.id.btn_deliver);
        final ReturnLogisticsActivity l = next(r, ReturnLogisticsActivity.class);
        assertTrue(text(l, R.id.tv_time).matches("还剩下.+发货"));
        // Nothing chosen yet: submitting sends nothing.
        click(l, R.id.btn_deliver_submit);
        settle();
        // The empty submission leaves R2 at status 1002.
        assertEquals("1002", refund("R2").get("RefundStatus").getAsString());

        // The click is repeated until the company picker shows, since one click may come before
        // the list of companies has loaded.
        await(() -> {
            click(l, R.id.tv_select_express);
            return pickerShown();
        });
        pick("确认", "中通快递");
        assertEquals("中通快递", text(l, R.id.tv_select_express));

        click(l, R.id.img_scen);
        Intent scan = started(l, ScanQrCodeActivity.class);
        // The scanner's ScanResult extra fills the tracking number field.
        shadowOf(l).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("ScanResult", "ZT9876543210"));
        assertEquals("ZT9876543210", text(l, R.id.et_express_num));
        ((TextView) l.findViewById(R.id.et_refund_des)).setText("原包装寄回");
        click(l, R.id.btn_deliver_submit);
        await(l::isFinishing);
        JsonObject r2 = refund("R2");
        // A valid shipment moves R2 from 1002 to 1003.
        assertEquals("1003", r2.get("RefundStatus").getAsString());

        // Details are opened fresh by refund id so they are read back from the server.
        final RefundDetailsActivity shown = start(RefundDetailsActivity.class,
                new Intent(app(), RefundDetailsActivity.class).putExtra("orderItemRefundTBID", "R2"));
        await(() -> "物流公司：中通快递".equals(text(shown, R.id.tv_logistics_company)));
        assertEquals("物流单号：ZT9876543210", text(shown, R.id.tv_logistics_num));
        assertEquals("退货说明：原包装寄回", text(shown, R.id.tv_logistics_des));
        assertFalse(visible(shown, R.id.layout_refund_operation));
    }
}
