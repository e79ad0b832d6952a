package com.ellarel.wholesalemarket.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.common.ScanQrCodeActivity;
import com.ellarel.wholesalemarket.ui.common.qrcodeCamera.CapturePreview;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ReturnLogisticsActivity;
import com.ellarel.wholesalemarket.ui.website.WebActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The web page and the code scan. */
public class WebAndScanTest extends AppTestBase {

    /** Robolectric's WebView renders nothing, so the test plays the web engine: it calls the client the app set. */
    @Test
    public void bannerLinkOpensWebPageWithTitleFollowsOnlyWebLinksAndGoesBack() {
        NavigationActivity a = start(NavigationActivity.class, null);
        // the seed's third banner slide links (type 1000) to a page: show it and tap it
        final ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        tapBanner(a.findViewById(R.id.banner), 2);
        WebActivity w = next(a, WebActivity.class);
        WebView web = w.findViewById(R.id.web_view_content);
        ShadowWebView engine = shadowOf(web);
        String url = "http://127.0.0.1:8089/img/notice.png";
        assertEquals(url, engine.getLastLoadedUrl());
        assertEquals(View.VISIBLE, w.findViewById(R.id.layout_top).getVisibility());

        WebViewClient client = engine.getWebViewClient();
        client.onPageStarted(web, url, null);
        engine.pushEntryToHistory(url);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        client.onPageFinished(web, url);
        assertFalse(loading.isShowing());
        assertEquals(web.getTitle(), title(w));

        // a link the page follows: only http(s) ones are loaded, and the app handles all of them itself
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4008001234"));
        assertEquals(url, engine.getLastLoadedUrl());
        String link = "http://127.0.0.1:8089/img/banner1.png";
        assertTrue(client.shouldOverrideUrlLoading(web, link));
        assertEquals(link, engine.getLastLoadedUrl());
        engine.pushEntryToHistory(link);

        // Back goes back in the page history first, then closes the screen
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(w.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, engine.getGoBackInvocations());
        assertFalse(w.isFinishing());
        w.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(w.isFinishing());
    }

    @Test
    public void scannedCodeFillsReturnTrackingNumber() throws Exception {
        login();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // as RefundDetailsActivity opens it
        ReturnLogisticsActivity r = start(ReturnLogisticsActivity.class, new Intent(app(), ReturnLogisticsActivity.class)
                .putExtra("OrderItemRefundTBID", "R1").putExtra("CheckTime", "2024-01-01 10:00:00"));
        r.findViewById(R.id.img_scen).performClick();
        ScanQrCodeActivity s = next(r, ScanQrCodeActivity.class);
        s.onWindowFocusChanged(true); // the window manager gives the shown window focus
        Camera camera = ((CapturePreview) s.findViewById(R.id.capture_preview)).getCameraManager().getCamera();

        View torch = s.findViewById(R.id.img_flashlight);
        torch.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        torch.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

        // a frame without a code gives no result; the next one, holding a QR code, is decoded and returned
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame(null, size.width, size.height));
        shadowOf(camera).invokePreviewCallback(frame("SF1234567890", size.width, size.height));
        waitFor(s::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertTrue(shadowOf(camera).isReleased());
        back(s, r);
        assertEquals("SF1234567890", ((EditText) r.findViewById(R.id.et_express_num)).getText().toString());
    }

    /** An NV21 preview frame (landscape, as the sensor gives it) showing the text as a QR code, or blank. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        byte[] data = new byte[width * height * 3 / 2];
        BitMatrix code = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) data[y * width + x] = (byte) (code != null && code.get(x, y) ? 0 : 255);
        }
        return data;
    }
}
