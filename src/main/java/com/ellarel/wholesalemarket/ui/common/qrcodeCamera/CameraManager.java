package com.ellarel.wholesalemarket.ui.common.qrcodeCamera;

import android.hardware.Camera;

/**
 * Opens and releases the back camera for CapturePreview.
 */
public class CameraManager {
    private Camera camera;

    public Camera getCamera() {
        return camera;
    }

    /**
     * Opens the camera turned for the portrait screen; false when it cannot be opened.
     */
    boolean open() {
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            return false;
        }
        camera.setDisplayOrientation(90);
        return true;
    }

    void close() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
