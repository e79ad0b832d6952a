/*
 * Binds the views of the activity_shop_details layout to typed fields and nests three child
 * bindings that come from included layouts. A static block records which slots hold includes and
 * which views are found by id. The constructor calls mapBindings once to fill a 26-slot array,
 * then casts each slot into its field. A dirty-flag word, guarded by synchronizing on this
 * instance, tracks pending work: onFieldChange sets one bit per child, invalidateAll sets bit 3,
 * and executeBindings clears the word before running each child's bindings. The static inflate and
 * bind overloads are the entry points, and bind rejects any view whose tag does not name this
 * layout.
 */
package com.ellarel.wholesalemarket.databinding;

import android.view.View;

import com.ellarel.wholesalemarket.R;

public class ActivityShopDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes, for each parent slot, which layout is included inside it and which slot receives
     * the included binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 26 equals the slot count later passed to mapBindings, so valid slot
        // indexes run from 0 to 25.
        sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(26);
        // Each call nests an included binding inside a parent slot: slot 2 (layoutNoNetwork) holds
        // slot 4, slot 1 (lnShopHomeView) holds slot 3, and slot 0 (the root FrameLayout) holds
        // slot 5.
        sIncludes.setIncludes(2, new String[] {"layout_no_network"}, new int[] {4}, new int[] {R.layout.layout_no_network});
        sIncludes.setIncludes(1, new String[] {"fragment_shop_home"}, new int[] {3}, new int[] {R.layout.fragment_shop_home});
        sIncludes.setIncludes(0, new String[] {"shop_biaot"}, new int[] {5}, new int[] {R.layout.shop_biaot});
        // Views that need only a field reference are located by resource id and placed in slots 6
        // through 25, after the tagged views and includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_refresh, 6);
        sViewsWithIds.put(R.id.can_content_view, 7);
        sViewsWithIds.put(R.id.imag_shop_background, 8);
        sViewsWithIds.put(R.id.imag_chart, 9);
        sViewsWithIds.put(R.id.tv_shop_name, 10);
        sViewsWithIds.put(R.id.shop_view, 11);
        sViewsWithIds.put(R.id.tv_follow_people, 12);
        sViewsWithIds.put(R.id.tv_shop_follow, 13);
        sViewsWithIds.put(R.id.ln_shop_home, 14);
        sViewsWithIds.put(R.id.imag_home, 15);
        sViewsWithIds.put(R.id.tv_home, 16);
        sViewsWithIds.put(R.id.ln_all_goods, 17);
        sViewsWithIds.put(R.id.imag_whole, 18);
        sViewsWithIds.put(R.id.tv_whole, 19);
        sViewsWithIds.put(R.id.ln_Recommend_commodity, 20);
        sViewsWithIds.put(R.id.imag_Recommend, 21);
        sViewsWithIds.put(R.id.tv_Recommend, 22);
        sViewsWithIds.put(R.id.tv_view1, 23);
        sViewsWithIds.put(R.id.tv_view2, 24);
        sViewsWithIds.put(R.id.tv_view3, 25);
    }
    // views
    public final android.support.v4.widget.NestedScrollView canContentView;
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout headerRefresh;
    /**
     * Child binding taken from slot 4, which sits inside layoutNoNetwork.
     */
    public final com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding homeNoNetwork;
    public final android.widget.ImageView imagChart;
    public final android.widget.ImageView imagHome;
    public final android.widget.ImageView imagRecommend;
    public final android.widget.ImageView imagShopBackground;
    public final android.widget.ImageView imagWhole;
    public final com.ellarel.wholesalemarket.databinding.ShopBiaotBinding inShopview;
    public final android.widget.LinearLayout layoutNoNetwork;
    public final android.widget.LinearLayout lnAllGoods;
    public final android.widget.LinearLayout lnRecommendCommodity;
    public final android.widget.LinearLayout lnShopHome;
    public final android.widget.LinearLayout lnShopHomeView;
    /**
     * The private root view at slot 0, which holds the inShopview include.
     */
    private final android.widget.FrameLayout mboundView0;
    public final com.ellarel.wholesalemarket.databinding.FragmentShopHomeBinding shopHomeRecycler;
    public final android.view.View shopView;
    public final android.widget.TextView tvFollowPeople;
    public final android.widget.TextView tvHome;
    public final android.widget.TextView tvRecommend;
    public final android.widget.TextView tvShopFollow;
    public final android.widget.TextView tvShopName;
    public final android.widget.TextView tvView1;
    public final android.widget.TextView tvView2;
    public final android.widget.TextView tvView3;
    public final android.widget.TextView tvWhole;

    public ActivityShopDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, one for each child binding, and matches
        // localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns an array indexed by slot. Every cast below depends
        // on the slot numbers set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.canContentView = (android.support.v4.widget.NestedScrollView) bindings[7];
        this.headerRefresh = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[6];
        this.homeNoNetwork = (com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) bindings[4];
        // Links the child to this parent so that rebinding is coordinated from this binding.
        setContainedBinding(this.homeNoNetwork);
        this.imagChart = (android.widget.ImageView) bindings[9];
        this.imagHome = (android.widget.ImageView) bindings[15];
        this.imagRecommend = (android.widget.ImageView) bindings[21];
        this.imagShopBackground = (android.widget.ImageView) bindings[8];
        this.imagWhole = (android.widget.ImageView) bindings[18];
        this.inShopview = (com.ellarel.wholesalemarket.databinding.ShopBiaotBinding) bindings[5];
        setContainedBinding(this.inShopview);
        this.layoutNoNetwork = (android.widget.LinearLayout) bindings[2];
        // mapBindings found slots 0 to 2 by their layout tag. Clearing the tag here leaves getTag
        // on these views free for other use.
        this.layoutNoNetwork.setTag(null);
        this.lnAllGoods = (android.widget.LinearLayout) bindings[17];
        this.lnRecommendCommodity = (android.widget.LinearLayout) bindings[20];
        this.lnShopHome = (android.widget.LinearLayout) bindings[14];
        this.lnShopHomeView = (android.widget.LinearLayout) bindings[1];
        this.lnShopHomeView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopHomeRecycler = (com.ellarel.wholesalemarket.databinding.FragmentShopHomeBinding) bindings[3];
        setContainedBinding(this.shopHomeRecycler);
        this.shopView = (android.view.View) bindings[11];
        this.tvFollowPeople = (android.widget.TextView) bindings[12];
        this.tvHome = (android.widget.TextView) bindings[16];
        this.tvRecommend = (android.widget.TextView) bindings[22];
        this.tvShopFollow = (android.widget.TextView) bindings[13];
        this.tvShopName = (android.widget.TextView) bindings[10];
        this.tvView1 = (android.widget.TextView) bindings[23];
        this.tvView2 = (android.widget.TextView) bindings[24];
        this.tvView3 = (android.widget.TextView) bindings[25];
        this.tvWhole = (android.widget.TextView) bindings[19];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it sets only bit 3, the bit the flag mapping
                // gives to no field, and replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated separately because their pending work is not recorded in this
        // binding's flag word.
        shopHomeRecycler.invalidateAll();
        homeNoNetwork.invalidateAll();
        inShopview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's own flags are nonzero or if any child reports
            // pending bindings, checking in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shopHomeRecycler.hasPendingBindings()) {
            return true;
        }
        if (homeNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (inShopview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow a different order from the slots: 0 is inShopview, 1 is
        // shopHomeRecycler, 2 is homeNoNetwork. For example, a fieldId 0 change on homeNoNetwork
        // arrives as localFieldId 2 and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeInShopview((com.ellarel.wholesalemarket.databinding.ShopBiaotBinding) object, fieldId);
            case 1 :
                return onChangeShopHomeRecycler((com.ellarel.wholesalemarket.databinding.FragmentShopHomeBinding) object, fieldId);
            case 2 :
                return onChangeHomeNoNetwork((com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInShopview(com.ellarel.wholesalemarket.databinding.ShopBiaotBinding InShopview, int fieldId) {
        // Only fieldId 0, a change of the whole child object, sets a bit and returns true. Any
        // other id returns false and requests no rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeShopHomeRecycler(com.ellarel.wholesalemarket.databinding.FragmentShopHomeBinding ShopHomeRecycler, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHomeNoNetwork(com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding HomeNoNetwork, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a change that arrives while bindings
        // run sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs each child's pending bindings in a fixed order: shop home, then no-network, then
        // the shop view include.
        executeBindingsOn(shopHomeRecycler);
        executeBindingsOn(homeNoNetwork);
        executeBindingsOn(inShopview);
    }

    public static ActivityShopDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The other overloads below do the same when no
        // component is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShopDetailsBinding>inflate(inflater, R.layout.activity_shop_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityShopDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the new root through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_shop_details, null, false), bindingComponent);
    }
    public static ActivityShopDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal also handles a null tag, which throws here rather than
        // failing with a NullPointerException.
        if (!"layout/activity_shop_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InShopview
        flag 1 (0x2L): shopHomeRecycler
        flag 2 (0x4L): HomeNoNetwork
        flag 3 (0x8L): null
    flag mapping end*/
}
