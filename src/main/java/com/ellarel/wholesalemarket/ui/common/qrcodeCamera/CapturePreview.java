/*
 * Three parties meet here: the surface callbacks, the camera held by CameraManager and a decode
 * HandlerThread. start opens the camera and the thread, and the preview begins once both the
 * camera and the surface exist, started by whichever of start or surfaceCreated comes second.
 * Frames are asked for one at a time with a one-shot callback: each frame is decoded on the
 * worker, the outcome returns to the UI thread, and a miss asks for the next frame while a hit
 * goes to the ScanCallback and asks for none. The camera identity checks drop frames and results
 * that belong to a camera closed by stop.
 */
package com.ellarel.wholesalemarket.ui.common.qrcodeCamera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Camera preview that decodes QR and bar codes (ZXing) from its frames, one frame at a time on a
 * worker thread, and hands the first decoded text to the ScanCallback on the UI thread.
 */
public class CapturePreview extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final CameraManager cameraManager = new CameraManager();
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private ScanCallback scanCallback;
    /**
     * Kept by surfaceCreated and surfaceDestroyed so that start knows whether it may begin the
     * preview at once.
     */
    private boolean surfaceReady;

    public CapturePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setScanCallback(ScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * Opens the camera and starts scanning; true when the camera is running (also when it already
     * was).
     */
    public boolean start() {
        // An open camera already has its worker thread and frame request, so returning here avoids
        // a second thread.
        if (cameraManager.getCamera() != null) {
            return true;
        }
        if (!cameraManager.open()) {
            return false;
        }
        decodeThread = new HandlerThread("qrcode-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        // A one-shot callback delivers a single frame; the next is requested only after that
        // frame's decode, so at most one frame is in work at a time.
        cameraManager.getCamera().setOneShotPreviewCallback(this);
        // Without a surface the preview cannot show; surfaceCreated starts it later.
        if (surfaceReady) {
            startPreview();
        }
        return true;
    }

    public void stop() {
        cameraManager.close();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
        }
    }

    private void startPreview() {
        Camera camera = cameraManager.getCamera();
        try {
            camera.setPreviewDisplay(getHolder());
        } catch (java.io.IOException e) {
            // Releases the camera and the thread, so a later start opens both afresh instead of
            // returning early.
            stop();
            return;
        }
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (cameraManager.getCamera() != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the preview stops here; the camera stays open and surfaceCreated restarts the
        // preview when the surface returns.
        surfaceReady = false;
        if (cameraManager.getCamera() != null) {
            cameraManager.getCamera().stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        // Drops frames from a camera that stop has closed, where getCamera now gives null.
        if (camera != cameraManager.getCamera() || decodeHandler == null) {
            return;
        }
        // The size is read here, on the thread that delivered the frame, so the worker never
        // touches the camera.
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A stop during decoding makes this result stale, so it is dropped.
                        if (camera != cameraManager.getCamera()) {
                            return;
                        }
                        if (text == null) {
                            // Only a miss re-arms the callback; after a hit no frame arrives until
                            // stop and then start open the camera again.
                            camera.setOneShotPreviewCallback(CapturePreview.this);
                        } else if (scanCallback != null) {
                            scanCallback.onScanResult(text);
                        }
                    }
                });
            }
        });
    }

    /**
     * Turns the frame's luminance plane upright (the sensor is landscape, the screen portrait) and
     * decodes it; null when no code is found.
     */
    private String decode(byte[] data, int width, int height) {
        // Turns the luminance bytes a quarter turn clockwise: pixel (x, y) goes to row x, column
        // height-1-y of rows height long. With width 4 and height 3, (0, 0) lands at 2 and (3, 2)
        // at 9. Width and height are then swapped for the source.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[y * width + x];
            }
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            // No code in this frame; null makes the UI side ask for another.
            return null;
        } finally {
            // Clears the reader after every frame, hit or miss, so nothing carries over to the
            // next decode.
            reader.reset();
        }
    }
}
