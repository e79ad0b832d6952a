/*
 * Holds direct references to the views of a screen layout and to the bindings of its four included
 * sub-layouts, all built once from a root view. The constructor walks the view tree through
 * mapBindings using the two static tables, stores each slot in a field, registers each include as
 * a child and calls invalidateAll to schedule a first pass. mDirtyFlags is the shared state: the
 * change callbacks set one bit per include, invalidateAll sets a separate full-refresh bit, and
 * executeBindings reads and clears it before running each include's pending bindings. The static
 * inflate and bind methods are the entry points, and bind accepts only a view carrying this
 * layout's tag.
 */
package com.ellarel.wholesalemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.ellarel.wholesalemarket.R;

public class ActivityDetailsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 to 2 are tagged views (root frame, inner linear layout, no-network
        // container), 3 to 6 are included layouts and 7 to 16 are views found by id; this count
        // must match the 17 passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view in slot 1 hosts two includes, the picture carousel in slot 3 and the product
        // information layout in slot 4; the three arrays are parallel, so their entries must stay
        // in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"picture_carousel", "details_product_information"},
            new int[] {3, 4},
            new int[] {R.layout.picture_carousel, R.layout.details_product_information});
        // The no-network container in slot 2 holds one include, bound into slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_network"},
            new int[] {5},
            new int[] {R.layout.layout_no_network});
        // The root in slot 0 holds the header include, bound into slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"head_details"},
            new int[] {6},
            new int[] {R.layout.head_details});
        // Maps plain view ids to slots 7 to 16 so mapBindings can place views that carry no
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.can_content_view, 7);
        sViewsWithIds.put(R.id.details_shelves, 8);
        sViewsWithIds.put(R.id.details_customer_service, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.linear_shop, 11);
        sViewsWithIds.put(R.id.details_custom, 12);
        sViewsWithIds.put(R.id.ima_custom, 13);
        sViewsWithIds.put(R.id.tv_custom, 14);
        sViewsWithIds.put(R.id.details_shopping_cart, 15);
        sViewsWithIds.put(R.id.details_immediate_purchase, 16);
    }
    // views
    public final android.support.v4.widget.NestedScrollView canContentView;
    public final android.widget.LinearLayout detailsCustom;
    public final android.widget.LinearLayout detailsCustomerService;
    public final android.widget.TextView detailsImmediatePurchase;
    public final android.widget.TextView detailsShelves;
    public final android.widget.TextView detailsShoppingCart;
    public final com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding homeNoNetwork;
    public final android.widget.ImageView imaCustom;
    public final android.widget.ImageView imageView3;
    public final com.ellarel.wholesalemarket.databinding.DetailsProductInformationBinding inDetails;
    public final com.ellarel.wholesalemarket.databinding.HeadDetailsBinding inHeadView;
    public final com.ellarel.wholesalemarket.databinding.PictureCarouselBinding inPicture;
    public final android.widget.LinearLayout layoutNoNetwork;
    public final android.widget.LinearLayout linearShop;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView tvCustom;

    /**
     * One bit per include plus 0x10 for a full refresh, as the mapping at the end of the class
     * lists; starting at -1, with every bit set, makes hasPendingBindings report true even before
     * the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 reserves local field ids 0 to 3, which onFieldChange uses to tell the four
        // includes apart.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.canContentView = (android.support.v4.widget.NestedScrollView) bindings[7];
        this.detailsCustom = (android.widget.LinearLayout) bindings[12];
        this.detailsCustomerService = (android.widget.LinearLayout) bindings[9];
        this.detailsImmediatePurchase = (android.widget.TextView) bindings[16];
        this.detailsShelves = (android.widget.TextView) bindings[8];
        this.detailsShoppingCart = (android.widget.TextView) bindings[15];
        this.homeNoNetwork = (com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) bindings[5];
        // Registers the include as a child of this binding, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.homeNoNetwork);
        this.imaCustom = (android.widget.ImageView) bindings[13];
        this.imageView3 = (android.widget.ImageView) bindings[10];
        this.inDetails = (com.ellarel.wholesalemarket.databinding.DetailsProductInformationBinding) bindings[4];
        setContainedBinding(this.inDetails);
        this.inHeadView = (com.ellarel.wholesalemarket.databinding.HeadDetailsBinding) bindings[6];
        setContainedBinding(this.inHeadView);
        this.inPicture = (com.ellarel.wholesalemarket.databinding.PictureCarouselBinding) bindings[3];
        setContainedBinding(this.inPicture);
        this.layoutNoNetwork = (android.widget.LinearLayout) bindings[2];
        // Clearing the tag removes the layout marker that mapBindings matched when it found this
        // view.
        this.layoutNoNetwork.setTag(null);
        this.linearShop = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCustom = (android.widget.TextView) bindings[14];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass; it has to come last, after every field it touches has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them: the full-refresh bit alone stands for
        // everything, and each include is also invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        inPicture.invalidateAll();
        inDetails.invalidateAll();
        homeNoNetwork.invalidateAll();
        inHeadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inPicture.hasPendingBindings()) {
            return true;
        }
        if (inDetails.hasPendingBindings()) {
            return true;
        }
        if (homeNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (inHeadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 carousel, 1 product information, 2 header, 3
        // no-network; any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeInPicture((com.ellarel.wholesalemarket.databinding.PictureCarouselBinding) object, fieldId);
        case 1 :
            return onChangeInDetails((com.ellarel.wholesalemarket.databinding.DetailsProductInformationBinding) object, fieldId);
        case 2 :
            return onChangeInHeadView((com.ellarel.wholesalemarket.databinding.HeadDetailsBinding) object, fieldId);
        case 3 :
            return onChangeHomeNoNetwork((com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; it sets bit 0x1 and returns true so a rebind follows, while any other
     * field id returns false.
     */
    private boolean onChangeInPicture(com.ellarel.wholesalemarket.databinding.PictureCarouselBinding InPicture, int fieldId) {
        switch(fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule as the carousel handler, using bit 0x2.
     */
    private boolean onChangeInDetails(com.ellarel.wholesalemarket.databinding.DetailsProductInformationBinding InDetails, int fieldId) {
        switch(fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for the header include.
     */
    private boolean onChangeInHeadView(com.ellarel.wholesalemarket.databinding.HeadDetailsBinding InHeadView, int fieldId) {
        switch(fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8 for the no-network include.
     */
    private boolean onChangeHomeNoNetwork(com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding HomeNoNetwork, int fieldId) {
        switch(fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a bit set after the clear survives for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here is bound to data, so the pass only runs each include's pending bindings.
        executeBindingsOn(inPicture);
        executeBindingsOn(inDetails);
        executeBindingsOn(homeNoNetwork);
        executeBindingsOn(inHeadView);
    }
    public static ActivityDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDetailsBinding>inflate(inflater, R.layout.activity_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then goes through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_details, null, false), bindingComponent);
    }
    public static ActivityDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here; for example a view whose tag is null
        // throws with a message ending in null.
        if (!"layout/activity_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inPicture
        flag 1 (0x2L): inDetails
        flag 2 (0x4L): inHeadView
        flag 3 (0x8L): homeNoNetwork
        flag 4 (0x10L): null
    flag mapping end*/
}
