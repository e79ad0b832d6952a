/*
 * Gives typed references to the three LinearLayouts in the home page's title bar, so callers need
 * no findViewById. Each bind and inflate factory ends in the constructor. The constructor walks
 * the view tree once, puts each view in the slot that sViewsWithIds gives its id, and then marks
 * the binding dirty. With no variables, a rebind only clears that dirty flag.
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

import com.ellarel.wholesalemarket.R;

/**
 * Binding for R.layout.home_title, the home page's title bar with the search box and the
 * customer-service button. No variables or includes.
 */
public class HomeTitleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. If a slot number changes
     * here, the matching bindings[n] cast in the constructor must change with it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the array needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_linear, 1);
        sViewsWithIds.put(R.id.line_commodity, 2);
        sViewsWithIds.put(R.id.line_news, 3);
    }

    public final LinearLayout homeLinear;
    public final LinearLayout lineCommodity;
    public final LinearLayout lineNews;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings. 0x1 is the only bit ever set after that.
     */
    private long mDirtyFlags = -1;

    public HomeTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 must stay one more than the highest slot in sViewsWithIds, or a mapped view
        // would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.homeLinear = (LinearLayout) bindings[1];
        this.lineCommodity = (LinearLayout) bindings[2];
        this.lineNews = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, after which hasPendingBindings returns false. No view is
            // touched.
            mDirtyFlags = 0;
        }
    }

    public static HomeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeTitleBinding>inflate(inflater, R.layout.home_title, root, attachToRoot, bindingComponent);
    }

    public static HomeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters meant for a container are not applied to
        // the root.
        return bind(inflater.inflate(R.layout.home_title, null, false), bindingComponent);
    }

    public static HomeTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of home_title carries exactly this tag. A view from another layout fails here
        // with a RuntimeException. So does a view this class has already bound, because the
        // constructor replaced its tag.
        if (!"layout/home_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTitleBinding(bindingComponent, view);
    }
}
