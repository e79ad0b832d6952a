/*
 * Binds the details_specifications layout by mapping 13 view ids to slots in one array and holding
 * each view in a typed public field. It follows the same steps as the other view-only bindings: a
 * static id-to-slot table, a constructor that maps the view tree once, and inflate or bind
 * factories that lead to that constructor. Nothing is observed and no variable exists, so the
 * dirty flag only records that a pass was requested, and that pass changes no view.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DetailsSpecificationsBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 13; for example pop_layout maps to 1, so popLayout is read
        // from bindings[1], and imag_details_view maps to 13, which is the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.pop_layout, 1);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_content, 2);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_price, 3);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.hide_pop, 4);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_popup_recyclerView, 5);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_Number, 6);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_Pricea, 7);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.Specifications_Choice, 8);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.Specifications_join_purchase, 9);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.Specifications_purchase, 10);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_join_purchase, 11);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_purchase, 12);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.imag_details_view, 13);
    }
    // views
    public final android.widget.LinearLayout SpecificationsChoice;
    public final android.widget.TextView SpecificationsJoinPurchase;
    public final android.widget.TextView SpecificationsPurchase;
    public final android.widget.TextView detailsContent;
    public final android.widget.TextView detailsJoinPurchase;
    public final android.widget.TextView detailsNumber;
    public final android.support.v7.widget.RecyclerView detailsPopupRecyclerView;
    public final android.widget.TextView detailsPrice;
    public final android.widget.TextView detailsPricea;
    public final android.widget.TextView detailsPurchase;
    public final android.widget.LinearLayout hidePop;
    public final com.ellarel.wholesalemarket.view.XCRoundRectImageView imagDetailsView;
    /**
     * The root LinearLayout in slot 0, kept private because it has no id entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout popLayout;
    /**
     * -1L sets every bit, so the binding reads as pending until the first executeBindings; the
     * constructor narrows it to 0x1L through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public DetailsSpecificationsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, so onFieldChange is never routed to any handler here.
        super(bindingComponent, root, 0);
        // 14 slots are the root plus ids 1 through 13; adding an id with a higher slot also needs
        // a larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.SpecificationsChoice = (android.widget.LinearLayout) bindings[8];
        this.SpecificationsJoinPurchase = (android.widget.TextView) bindings[9];
        this.SpecificationsPurchase = (android.widget.TextView) bindings[10];
        this.detailsContent = (android.widget.TextView) bindings[2];
        this.detailsJoinPurchase = (android.widget.TextView) bindings[11];
        this.detailsNumber = (android.widget.TextView) bindings[6];
        this.detailsPopupRecyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.detailsPrice = (android.widget.TextView) bindings[3];
        this.detailsPricea = (android.widget.TextView) bindings[7];
        this.detailsPurchase = (android.widget.TextView) bindings[12];
        this.hidePop = (android.widget.LinearLayout) bindings[4];
        this.imagDetailsView = (com.ellarel.wholesalemarket.view.XCRoundRectImageView) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means a second bind on the same view fails the tag check in
        // bind.
        this.mboundView0.setTag(null);
        this.popLayout = (android.widget.RelativeLayout) bindings[1];
        // Attaches this binding to the root view so that lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1L stands for everything being dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for every variableId, because the layout defines no variables for it to
     * accept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: nothing is observed, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under one lock; the pass then ends with no view updates,
            // because there are no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DetailsSpecificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsSpecificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates details_specifications under the given parent and returns its binding,
        // honouring attachToRoot.
        return android.databinding.DataBindingUtil.<DetailsSpecificationsBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.details_specifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailsSpecificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsSpecificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.details_specifications, null, false), bindingComponent);
    }
    @NonNull
    public static DetailsSpecificationsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsSpecificationsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/details_specifications_0" is accepted; any other tag,
        // including null, ends in a RuntimeException that shows the tag.
        if (!"layout/details_specifications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailsSpecificationsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
