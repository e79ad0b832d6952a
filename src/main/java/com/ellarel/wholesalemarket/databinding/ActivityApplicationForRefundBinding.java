/*
 * Gives an activity typed references to every view of the refund application layout, so it never
 * has to look views up by id. A static table pairs each view id with a slot in the array that
 * mapBindings fills from the inflated tree, and the constructor casts each slot into its public
 * field. The layout has no variables and no observed fields, so invalidateAll, hasPendingBindings
 * and executeBindings only set and clear one dirty flag and write nothing to the views. Instances
 * come from the inflate overloads or from bind, which rejects a view whose tag does not name this
 * layout.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.view.MyGridView;

public class ActivityApplicationForRefundBinding extends ViewDataBinding {
    /**
     * No layout is included here, so mapBindings receives null and every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root and has
        // no entry, so the slots run 1 through 14 and the array needs 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_application_image, 1);
        sViewsWithIds.put(R.id.tv_application_title, 2);
        sViewsWithIds.put(R.id.tv_application_specifications, 3);
        sViewsWithIds.put(R.id.tv_application_price, 4);
        sViewsWithIds.put(R.id.tv_application_number, 5);
        sViewsWithIds.put(R.id.ll_application_modify, 6);
        sViewsWithIds.put(R.id.iv_application_icon, 7);
        sViewsWithIds.put(R.id.tv_application_icon, 8);
        sViewsWithIds.put(R.id.ll_application_right, 9);
        sViewsWithIds.put(R.id.et_application_money, 10);
        sViewsWithIds.put(R.id.tv_application_money2, 11);
        sViewsWithIds.put(R.id.et_application_explain, 12);
        sViewsWithIds.put(R.id.gv_photo, 13);
        sViewsWithIds.put(R.id.tv_application_exit, 14);
    }
    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before the constructor
     * calls invalidateAll; only bit 0 (0x1) has a meaning, as the flag mapping at the end records.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.EditText etApplicationExplain;
    public final android.widget.EditText etApplicationMoney;
    public final MyGridView gvPhoto;
    public final android.widget.ImageView ivApplicationIcon;
    public final android.widget.ImageView ivApplicationImage;
    public final android.widget.LinearLayout llApplicationModify;
    public final android.widget.LinearLayout llApplicationRight;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvApplicationExit;
    public final android.widget.TextView tvApplicationIcon;
    public final android.widget.TextView tvApplicationMoney2;
    public final android.widget.TextView tvApplicationNumber;
    public final android.widget.TextView tvApplicationPrice;
    public final android.widget.TextView tvApplicationSpecifications;
    public final android.widget.TextView tvApplicationTitle;

    public ActivityApplicationForRefundBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields; there are none, which is why onFieldChange
        // returns false for any input.
        super(bindingComponent, root, 0);
        // 15 is the root plus the 14 ids in the table; a slot number above 14 in the table would
        // need this size raised as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etApplicationExplain = (android.widget.EditText) bindings[12];
        this.etApplicationMoney = (android.widget.EditText) bindings[10];
        this.gvPhoto = (MyGridView) bindings[13];
        this.ivApplicationIcon = (android.widget.ImageView) bindings[7];
        this.ivApplicationImage = (android.widget.ImageView) bindings[1];
        this.llApplicationModify = (android.widget.LinearLayout) bindings[6];
        this.llApplicationRight = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping, once mapBindings no longer needs it.
        this.mboundView0.setTag(null);
        this.tvApplicationExit = (android.widget.TextView) bindings[14];
        this.tvApplicationIcon = (android.widget.TextView) bindings[8];
        this.tvApplicationMoney2 = (android.widget.TextView) bindings[11];
        this.tvApplicationNumber = (android.widget.TextView) bindings[5];
        this.tvApplicationPrice = (android.widget.TextView) bindings[4];
        this.tvApplicationSpecifications = (android.widget.TextView) bindings[3];
        this.tvApplicationTitle = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view so DataBindingUtil can later retrieve it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with flag 0 alone.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; once executeBindings resets the flags to 0 this
            // returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means an invalidateAll on another thread
        // after this point leaves its flag for the next pass instead of losing it; the snapshot is
        // otherwise unused because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityApplicationForRefundBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationForRefundBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityApplicationForRefundBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.activity_application_for_refund, root, attachToRoot, bindingComponent);
    }
    public static ActivityApplicationForRefundBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationForRefundBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false yields the bare root, which bind then
        // checks and wraps.
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.activity_application_for_refund, null, false), bindingComponent);
    }
    public static ActivityApplicationForRefundBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationForRefundBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the equals check, so passing any view other than this
        // layout's root throws, with the tag it found in the message.
        if (!"layout/activity_application_for_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplicationForRefundBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
