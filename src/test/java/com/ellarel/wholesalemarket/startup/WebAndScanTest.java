package com.ellarel.wholesalemarket.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.common.ScanQrCodeActivity;
import com.ellarel.wholesalemarket.ui.common.qrcodeCamera.CapturePreview;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ReturnLogisticsActivity;
import com.ellarel.wholesalemarket.ui.website.WebActivity;
import com.ellarel.wholesalemarket.utils.JumpUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

/** The web page and the code scan (issue 3, jobs 7-8). */
public class WebAndScanTest extends AppTestBase {

    @Test
    public void linkOpensWebPageWithItsTitle() {
        NavigationActivity a = start(NavigationActivity.class, null);
        String url = "http://127.0.0.1:8089/img/page.html";
        JumpUtils.getInstance(a).setJumpType("1000", url, "活动");
        WebActivity w = next(a, WebActivity.class);
        WebView web = w.findViewById(R.id.web_view_content);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, w.findViewById(R.id.layout_top).getVisibility());
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(web.getTitle(), ((TextView) w.getSupportActionBar().getCustomView()).getText().toString());
        w.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(w.isFinishing());
    }

    @Test
    public void scannedCodeFillsReturnTrackingNumber() throws Exception {
        login();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ReturnLogisticsActivity r = start(ReturnLogisticsActivity.class, new Intent(app(), ReturnLogisticsActivity.class)
                .putExtra("OrderItemRefundTBID", "R1").putExtra("CheckTime", "2024-01-01 10:00:00"));
        r.findViewById(R.id.img_scen).performClick();
        Intent request = shadowOf(r).peekNextStartedActivityForResult().intent;
        final ScanQrCodeActivity s = next(r, ScanQrCodeActivity.class);
        Camera camera = ((CapturePreview) s.findViewById(R.id.capture_preview)).getCameraManager().getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame("SF1234567890", size.width, size.height));
        waitFor(s::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        shadowOf(r).receiveResult(request, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("SF1234567890", ((EditText) r.findViewById(R.id.et_express_num)).getText().toString());
    }

    /** An NV21 preview frame showing the text as a QR code. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        byte[] data = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) data[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
        }
        return data;
    }
}
