/*
 * Binds the details_product_information layout by mapping 23 view ids to slots in one array and
 * copying each slot into a typed public view field. The static sViewsWithIds table decides the
 * slots. The constructor fills the array once through mapBindings, and the inflate and bind
 * factories are the only ways shown to build an instance. The layout declares no variables and no
 * observed fields, so the dirty flag only records that a rebind was requested, and executeBindings
 * clears it without setting any view value. Callers read the views through the fields after
 * inflate or bind returns.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DetailsProductInformationBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include elements, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example tv_details_content maps to
     * 1, so the constructor reads bindings[1] into tvDetailsContent, and slot 0 stays free for the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_details_content, 1);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.lv_details_share, 2);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_Three_individual, 3);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_recycler, 4);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_single, 5);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_details_price_two, 6);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_details_originalprice_two, 7);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_details_batch_two, 8);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_details_freight, 9);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_details_stock, 10);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_details_sold, 11);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.lv_Specifications_Choice, 12);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_shop, 13);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_name, 14);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_Enter_shop, 15);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_whole, 16);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_On_the_new, 17);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_Recommend, 18);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_describe, 19);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_seller, 20);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_logistics, 21);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_webview, 22);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.details_more_commodity, 23);
    }
    // views
    public final android.widget.TextView detailsDescribe;
    public final android.widget.TextView detailsEnterShop;
    public final android.widget.TextView detailsLogistics;
    public final com.ellarel.wholesalemarket.view.MyRecyclerView detailsMoreCommodity;
    public final android.widget.TextView detailsName;
    public final android.widget.TextView detailsOnTheNew;
    public final android.widget.TextView detailsRecommend;
    public final android.support.v7.widget.RecyclerView detailsRecycler;
    public final android.widget.TextView detailsSeller;
    public final android.widget.ImageView detailsShop;
    public final android.widget.LinearLayout detailsSingle;
    public final android.widget.LinearLayout detailsThreeIndividual;
    public final com.ellarel.wholesalemarket.view.MyWebView detailsWebview;
    public final android.widget.TextView detailsWhole;
    public final android.widget.LinearLayout lvDetailsShare;
    public final android.widget.LinearLayout lvSpecificationsChoice;
    /**
     * Root LinearLayout taken from slot 0; it is private because it has no entry in sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvDetailsBatchTwo;
    public final android.widget.TextView tvDetailsContent;
    public final android.widget.TextView tvDetailsFreight;
    public final android.widget.TextView tvDetailsOriginalpriceTwo;
    public final android.widget.TextView tvDetailsPriceTwo;
    public final android.widget.TextView tvDetailsSold;
    public final android.widget.TextView tvDetailsStock;
    /**
     * Bit 0 (0x1L) marks a full rebind as pending. Starting at -1L sets every bit, so the binding
     * reads as pending even before the constructor's invalidateAll narrows it to 0x1L. It is read
     * and written only while holding the lock on this.
     */
    private long mDirtyFlags = -1L;
    public DetailsProductInformationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed local fields, which is 0 here because the
        // layout observes nothing.
        super(bindingComponent, root, 0);
        // 24 slots are the root at 0 plus ids 1 through 23; this count must stay above the highest
        // index in sViewsWithIds, or that view has no slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.detailsDescribe = (android.widget.TextView) bindings[19];
        this.detailsEnterShop = (android.widget.TextView) bindings[15];
        this.detailsLogistics = (android.widget.TextView) bindings[21];
        this.detailsMoreCommodity = (com.ellarel.wholesalemarket.view.MyRecyclerView) bindings[23];
        this.detailsName = (android.widget.TextView) bindings[14];
        this.detailsOnTheNew = (android.widget.TextView) bindings[17];
        this.detailsRecommend = (android.widget.TextView) bindings[18];
        this.detailsRecycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.detailsSeller = (android.widget.TextView) bindings[20];
        this.detailsShop = (android.widget.ImageView) bindings[13];
        this.detailsSingle = (android.widget.LinearLayout) bindings[5];
        this.detailsThreeIndividual = (android.widget.LinearLayout) bindings[3];
        this.detailsWebview = (com.ellarel.wholesalemarket.view.MyWebView) bindings[22];
        this.detailsWhole = (android.widget.TextView) bindings[16];
        this.lvDetailsShare = (android.widget.LinearLayout) bindings[2];
        this.lvSpecificationsChoice = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so passing this same root to bind again
        // fails the tag check there.
        this.mboundView0.setTag(null);
        this.tvDetailsBatchTwo = (android.widget.TextView) bindings[8];
        this.tvDetailsContent = (android.widget.TextView) bindings[1];
        this.tvDetailsFreight = (android.widget.TextView) bindings[9];
        this.tvDetailsOriginalpriceTwo = (android.widget.TextView) bindings[7];
        this.tvDetailsPriceTwo = (android.widget.TextView) bindings[6];
        this.tvDetailsSold = (android.widget.TextView) bindings[11];
        this.tvDetailsStock = (android.widget.TextView) bindings[10];
        // Stores this binding on the root view so that later lookups from the view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which is why hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings uses for its read-and-clear, so
                // the two cannot interleave.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * No variables are declared, so every variableId leaves variableSet false, which tells the
     * caller the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no local fields are observed, so every change notification returns false
        // and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a flag set while a pass runs is
            // kept for the next pass; with no expressions, nothing else follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DetailsProductInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null; the four-argument overload accepts
        // null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsProductInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under the given parent, honours
        // attachToRoot, and returns the binding for the inflated root.
        return android.databinding.DataBindingUtil.<DetailsProductInformationBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.details_product_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailsProductInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsProductInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent, and then goes through bind for the tag check.
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.details_product_information, null, false), bindingComponent);
    }
    @NonNull
    public static DetailsProductInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailsProductInformationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/details_product_information_0"; a view from
        // details_specifications carries a different tag, so this throws a RuntimeException that
        // includes the tag it found.
        if (!"layout/details_product_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailsProductInformationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
