/*
 * Wraps the views of the QR-scan layout in one object that screens use to reach the camera
 * preview, crop frame, scan line, return icon and flashlight icon. Each static inflate overload
 * ends either in DataBindingUtil or in bind. bind checks the root's layout tag and then calls the
 * constructor, which looks the views up by slot number. The layout has no binding variables, so
 * the dirty-flag methods only track whether the single invalidate-all flag is still pending.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.common.qrcodeCamera.CapturePreview;

public class ActivityScanQrCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so these ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.capture_preview, 1);
        sViewsWithIds.put(R.id.img_scan_return, 2);
        sViewsWithIds.put(R.id.capture_crop_view, 3);
        sViewsWithIds.put(R.id.capture_scan_line, 4);
        sViewsWithIds.put(R.id.img_flashlight, 5);
    }
    // views
    public final RelativeLayout captureCropView;
    public final CapturePreview capturePreview;
    public final ImageView captureScanLine;
    public final ImageView imgFlashlight;
    public final ImageView imgScanReturn;
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityScanQrCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The count 6 is one more than the highest slot in sViewsWithIds (5), because slot 0 also
        // needs room for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.captureCropView = (RelativeLayout) bindings[3];
        this.capturePreview = (CapturePreview) bindings[1];
        this.captureScanLine = (ImageView) bindings[4];
        this.imgFlashlight = (ImageView) bindings[5];
        this.imgScanReturn = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker string that bind checked;
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x1 is the only flag this layout has, and requestRebind then schedules
                    // executeBindings to consume it.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // The layout declares no variables, so every id is refused with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under the same lock as invalidateAll, so
            // hasPendingBindings turns false only after a pass has taken the flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityScanQrCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanQrCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build this binding, attaching it to root
        // only when attachToRoot is true.
        return (ActivityScanQrCodeBinding)DataBindingUtil.<ActivityScanQrCodeBinding>inflate(inflater, R.layout.activity_scan_qr_code, root, attachToRoot, bindingComponent);
    }
    public static ActivityScanQrCodeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanQrCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check also runs on the
        // freshly inflated root.
        return bind(inflater.inflate(R.layout.activity_scan_qr_code, null, false), bindingComponent);
    }
    public static ActivityScanQrCodeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanQrCodeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this marker makes bind throw, and that includes a view
        // with a null tag. This keeps the constructor from casting views that belong to another
        // layout.
        if (!"layout/activity_scan_qr_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScanQrCodeBinding(bindingComponent, view);
    }
}
