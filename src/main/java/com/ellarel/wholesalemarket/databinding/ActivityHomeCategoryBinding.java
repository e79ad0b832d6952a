/*
 * Holds typed references to the views of the activity_home_category layout and passes rebinding on
 * to the nested no-network layout binding. The static inflate and bind methods create an instance,
 * and the constructor walks the view tree once through mapBindings into a 14-slot array, copying
 * each slot into a final field. invalidateAll, hasPendingBindings and executeBindings each read or
 * clear mDirtyFlags under a lock on this object, then make the same call on homeNoNetwork, so the
 * outer and included layouts rebind together. A change reported by the included binding sets a
 * dirty bit through onFieldChange.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ellarel.wholesalemarket.R;

public class ActivityHomeCategoryBinding extends ViewDataBinding {
    /**
     * Slot 2, the no-network container, includes layout_no_network, and that layout's binding goes
     * into slot 3; 14 is the total slot count also passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(14);
    /**
     * Maps view resource ids to slots 4 through 13 so mapBindings can place views found by id
     * rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView categoryPopupwindowRecycler;
    public final TextView categoryPopupwindowText;
    public final TextView hemeChoice;
    public final LayoutNoNetworkBinding homeNoNetwork;
    public final ViewPager homeViewpager;
    public final ImageView imagCategoryMore;
    public final LinearLayout layoutNoNetwork;
    public final RelativeLayout layoutToolbar;
    public final LinearLayout lnShapeFrame;
    public final LinearLayout lnShopcartService;
    /**
     * Bit 0 marks a change in the included binding and bit 1 marks a full invalidation; the -1
     * lasts only until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final LinearLayout lvHomeLinear;
    public final LinearLayout lvMoreCategories;
    public final SlidingTabLayout tabLayout;

    static {
        sIncludes.setIncludes(2, new String[]{"layout_no_network"}, new int[]{3}, new int[]{R.layout.layout_no_network});
        sViewsWithIds.put(R.id.ln_shopcart_service, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.heme_Choice, 6);
        sViewsWithIds.put(R.id.ln_shape_frame, 7);
        sViewsWithIds.put(R.id.imag_category_more, 8);
        sViewsWithIds.put(R.id.home_viewpager, 9);
        sViewsWithIds.put(R.id.lv_home_linear, 10);
        sViewsWithIds.put(R.id.category_popupwindow_recycler, 11);
        sViewsWithIds.put(R.id.lv_more_categories, 12);
        sViewsWithIds.put(R.id.category_popupwindow_text, 13);
    }

    public ActivityHomeCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.categoryPopupwindowRecycler = (RecyclerView) bindings[11];
        this.categoryPopupwindowText = (TextView) bindings[13];
        this.hemeChoice = (TextView) bindings[6];
        this.homeNoNetwork = (LayoutNoNetworkBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.homeNoNetwork);
        this.homeViewpager = (ViewPager) bindings[9];
        this.imagCategoryMore = (ImageView) bindings[8];
        this.layoutNoNetwork = (LinearLayout) bindings[2];
        // Slots 0 to 2 were found by their tags, which are cleared once mapped because they only
        // served to mark the views for mapBindings.
        this.layoutNoNetwork.setTag(null);
        this.layoutToolbar = (RelativeLayout) bindings[1];
        this.layoutToolbar.setTag(null);
        this.lnShapeFrame = (LinearLayout) bindings[7];
        this.lnShopcartService = (LinearLayout) bindings[4];
        this.lvHomeLinear = (LinearLayout) bindings[10];
        this.lvMoreCategories = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (SlidingTabLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 0 is replaced by the full-invalidate
            // bit.
            this.mDirtyFlags = 2;
        }
        this.homeNoNetwork.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock; the included binding is asked only when
            // these are clear.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.homeNoNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included no-network binding; no other id is observed here.
                return onChangeHomeNoNetwork((LayoutNoNetworkBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHomeNoNetwork(LayoutNoNetworkBinding HomeNoNetwork, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: flags of 2 after invalidateAll become 2 | 1 = 3 when the included
                    // binding reports field 0; returning true asks the base class to schedule a
                    // rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The snapshot and reset happen inside one lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            this.mDirtyFlags = 0;
        }
        // The included binding's pending work runs as part of this pass.
        executeBindingsOn(this.homeNoNetwork);
    }

    public static ActivityHomeCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHomeCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_home_category, root, attachToRoot, bindingComponent);
    }

    public static ActivityHomeCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_home_category, null, false), bindingComponent);
    }

    public static ActivityHomeCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a view from another layout, or one whose
        // tag was already cleared by an earlier bind, throws.
        if ("layout/activity_home_category_0".equals(view.getTag())) {
            return new ActivityHomeCategoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
