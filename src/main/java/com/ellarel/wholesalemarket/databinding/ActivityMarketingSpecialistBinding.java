/*
 * Binds the activity_marketing_specialist layout to typed view fields. The path is: bind or an
 * inflate overload checks the root's layout tag, then the constructor has mapBindings walk the
 * view tree once into an eight-slot array, and each public field is cast from its slot. The layout
 * declares no variables or observables. So setVariable refuses every id, onFieldChange reacts to
 * nothing, and executeBindings only clears the dirty flags that invalidateAll raises. The fields
 * are final and assigned only in the constructor, so callers read views straight from the binding.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.view.CircleImageView;

public class ActivityMarketingSpecialistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the root
     * view, so the ids here take slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_marketing_spcialist_head, 1);
        sViewsWithIds.put(R.id.tv_marketing_spcialist_nomsg, 2);
        sViewsWithIds.put(R.id.ll_marketing_spcialist_msg, 3);
        sViewsWithIds.put(R.id.tv_marketing_spcialist_name, 4);
        sViewsWithIds.put(R.id.tv_marketing_spcialist_phone, 5);
        sViewsWithIds.put(R.id.ll_marketing_spcialist_btn, 6);
        sViewsWithIds.put(R.id.tv_marketing_spcialist_go, 7);
    }
    // views
    public final CircleImageView ivMarketingSpcialistHead;
    public final LinearLayout llMarketingSpcialistBtn;
    public final LinearLayout llMarketingSpcialistMsg;
    private final LinearLayout mboundView0;
    public final TextView tvMarketingSpcialistGo;
    public final TextView tvMarketingSpcialistName;
    public final TextView tvMarketingSpcialistNomsg;
    public final TextView tvMarketingSpcialistPhone;

    public ActivityMarketingSpecialistBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of observed local fields. It is zero because nothing
        // here is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 8 is the slot count: the root at 0 plus the seven ids mapped above. Each cast below must
        // match the widget type the layout uses for that id, or construction throws a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivMarketingSpcialistHead = (CircleImageView) bindings[1];
        this.llMarketingSpcialistBtn = (LinearLayout) bindings[6];
        this.llMarketingSpcialistMsg = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root now that the root is mapped. setRootTag below then
        // ties this binding to the root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.tvMarketingSpcialistGo = (TextView) bindings[7];
        this.tvMarketingSpcialistName = (TextView) bindings[4];
        this.tvMarketingSpcialistNomsg = (TextView) bindings[2];
        this.tvMarketingSpcialistPhone = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flags can be set here and reset in executeBindings from different
        // threads. 0x1 is the single bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule an executeBindings pass, rather than binding during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, since after construction
            // only those two write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout has no variables, so every id is refused and the value is ignored. False
            // tells the caller nothing was set.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a concurrent invalidateAll is either seen
        // now or left pending for the next pass. With no expressions, nothing further is applied
        // to views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityMarketingSpecialistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil build the binding for this layout resource. attachToRoot decides
     * whether the inflated tree is added to root.
     */
    public static ActivityMarketingSpecialistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMarketingSpecialistBinding)DataBindingUtil.<ActivityMarketingSpecialistBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.activity_marketing_specialist, root, attachToRoot, bindingComponent);
    }
    public static ActivityMarketingSpecialistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarketingSpecialistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then sends the view through bind, so the same tag check
        // applies.
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.activity_marketing_specialist, null, false), bindingComponent);
    }
    public static ActivityMarketingSpecialistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarketingSpecialistBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and throws here, before any
        // cast in the constructor could fail. A null tag also throws, since equals is called on
        // the literal.
        if (!"layout/activity_marketing_specialist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMarketingSpecialistBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
