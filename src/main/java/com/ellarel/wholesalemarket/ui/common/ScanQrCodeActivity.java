/*
 * Scans a QR code with a camera preview and returns the decoded text to the caller as the
 * ScanResult extra with RESULT_OK. Scanning needs the camera permission and a scan-line animation
 * sized from the measured crop view, so it first starts when the window gains focus and afterwards
 * on each resume. A pause, a tap on the return button or a scan result stops both the preview and
 * the animation. A torch button toggles the flash on the camera taken from the running preview.
 */
package com.ellarel.wholesalemarket.ui.common;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityScanQrCodeBinding;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.common.qrcodeCamera.ScanCallback;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class ScanQrCodeActivity extends BaseActivity {

    private ActivityScanQrCodeBinding scanQrCodeBinding;
    /**
     * Created once, on first window focus, and used as the sign that the layout has been measured.
     */
    private ValueAnimator mScanAnimator;
    /**
     * Null until a preview has started after the permission is granted, so the torch button does
     * nothing before then.
     */
    private Camera mCamera;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanQrCodeBinding = DataBindingUtil.setContentView(this,R.layout.activity_scan_qr_code);
        scanQrCodeBinding.capturePreview.setScanCallback(resultCallback);
        scanQrCodeBinding.imgScanReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopScan();
                finish();
            }
        });
        scanQrCodeBinding.imgFlashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCamera == null) {
                    return;
                }
                Camera.Parameters parameters = mCamera.getParameters();
                // The button's selected state doubles as the torch state: selected means the torch
                // is on.
                if(scanQrCodeBinding.imgFlashlight.isSelected()){
                    scanQrCodeBinding.imgFlashlight.setSelected(false);
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    mCamera.setParameters(parameters);
                }else{
                    scanQrCodeBinding.imgFlashlight.setSelected(true);
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    mCamera.setParameters(parameters);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the animator does not exist yet, so the initial start is left to
        // onWindowFocusChanged and is not done twice.
        if (mScanAnimator != null) {
            startScanPermission();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopScan();
    }

    private void stopScan() {
        // the animator only exists once the window has gained focus
        if (mScanAnimator != null) {
            mScanAnimator.cancel();
        }
        scanQrCodeBinding.capturePreview.stop();
    }


    private void startScanPermission() {
        final Activity activity = ScanQrCodeActivity.this;
        AndPermission.with(this)
                .permission(Manifest.permission.CAMERA)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        // Only a successful preview start fetches the camera and runs the line
                        // animation, so a failed start leaves mCamera null.
                        if (scanQrCodeBinding.capturePreview.start()) {
                            mCamera = scanQrCodeBinding.capturePreview.getCameraManager().getCamera();
                            mScanAnimator.start();
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // On denial the library's settings dialog is shown instead of starting the
                        // preview.
                        AndPermission.defaultSettingDialog(activity).show();
                    }
                })
                .start();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus events also arrive on focus loss and regain; the null check makes the setup and
        // first start happen only once.
        if (mScanAnimator == null) {
            // The line travels the crop height less 25 pixels. A crop view 625 pixels tall gives a
            // 600-pixel sweep, down in 3 seconds and back up, repeating indefinitely.
            int height = scanQrCodeBinding.captureCropView.getMeasuredHeight() - 25;
            mScanAnimator = ObjectAnimator.ofFloat(scanQrCodeBinding.captureScanLine,
                    "translationY", 0, height).setDuration(3000);
            mScanAnimator.setInterpolator(new LinearInterpolator());
            mScanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mScanAnimator.setRepeatMode(ValueAnimator.REVERSE);
            startScanPermission();
        }
    }

    private ScanCallback resultCallback = new ScanCallback() {
        @Override
        public void onScanResult(String result) {
            stopScan();
            // The result is put on the intent that launched this activity and returned as the
            // result data.
            Intent intent = getIntent();
            intent.putExtra("ScanResult", result);
            setResult(RESULT_OK, intent);
            finish();
        }
    };
}
