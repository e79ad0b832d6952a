package com.ellarel.wholesalemarket.ui.common.qrcodeCamera;

/**
 * Receives the text decoded by CapturePreview, on the UI thread.
 */
public interface ScanCallback {
    void onScanResult(String result);
}
