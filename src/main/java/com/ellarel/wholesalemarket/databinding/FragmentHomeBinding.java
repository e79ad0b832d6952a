/*
 * Binds the fragment_home layout. It holds seven id-mapped views plus three child bindings made
 * from the home_title, picture_carousel and layout_no_network includes. The constructor maps all
 * 13 slots at once, registers each child with setContainedBinding, and calls invalidateAll, which
 * marks this binding and every child dirty. hasPendingBindings and executeBindings reach into the
 * children, so a pass on this binding also runs each child's pending bindings. Change
 * notifications for local fields 0, 1 and 2 set flag bits 0x1, 0x2 and 0x4, and 0x8 marks a full
 * invalidation.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellarel.wholesalemarket.BR;

public class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Lists which slots hold child bindings made from included layouts, keyed by the slot of the
     * view that contains each include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root view in slot 0 includes home_title, whose binding is placed in slot 5 and read
        // into inTitle.
        sIncludes.setIncludes(0, 
            new String[] {"home_title"},
            new int[] {5},
            new int[] {com.ellarel.wholesalemarket.R.layout.home_title});
        // The view in slot 1, mboundView1, includes picture_carousel, whose binding goes to slot 3
        // and becomes inPicture.
        sIncludes.setIncludes(1, 
            new String[] {"picture_carousel"},
            new int[] {3},
            new int[] {com.ellarel.wholesalemarket.R.layout.picture_carousel});
        // The view in slot 2, layoutNoNetwork, includes layout_no_network, whose binding goes to
        // slot 4 and becomes homeNoNetwork.
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_network"},
            new int[] {4},
            new int[] {com.ellarel.wholesalemarket.R.layout.layout_no_network});
        // Plain views with ids take slots 6 through 12, after the root, the two include holders
        // and the three child bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.header_refresh, 6);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.can_content_view, 7);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.home_category, 8);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.home_Notice, 9);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.home_text, 10);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.home_modular, 11);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.home_product, 12);
    }
    // views
    public final android.support.v4.widget.NestedScrollView canContentView;
    public final com.ellarel.wholesalemarket.view.PtrClassicRefreshLayout headerRefresh;
    public final com.ellarel.wholesalemarket.view.MyRecyclerView homeCategory;
    public final com.ellarel.wholesalemarket.view.MyRecyclerView homeModular;
    /**
     * Child binding from slot 4, not a view; its own fields reach the included views.
     */
    public final LayoutNoNetworkBinding homeNoNetwork;
    public final android.widget.LinearLayout homeNotice;
    public final com.ellarel.wholesalemarket.view.MyRecyclerView homeProduct;
    public final com.ellarel.wholesalemarket.view.NoticeView homeText;
    public final PictureCarouselBinding inPicture;
    public final HomeTitleBinding inTitle;
    /**
     * The LinearLayout in slot 2 that holds the layout_no_network include; it is a separate object
     * from the homeNoNetwork binding.
     */
    public final android.widget.LinearLayout layoutNoNetwork;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Flag bits 0x1, 0x2 and 0x4 track inTitle, inPicture and homeNoNetwork, and 0x8 is the
     * full-invalidation bit; -1L sets them all before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observed local fields, numbered 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.canContentView = (android.support.v4.widget.NestedScrollView) bindings[7];
        this.headerRefresh = (com.ellarel.wholesalemarket.view.PtrClassicRefreshLayout) bindings[6];
        this.homeCategory = (com.ellarel.wholesalemarket.view.MyRecyclerView) bindings[8];
        this.homeModular = (com.ellarel.wholesalemarket.view.MyRecyclerView) bindings[11];
        this.homeNoNetwork = (LayoutNoNetworkBinding) bindings[4];
        // Registers the child with this binding, so it is treated as part of this binding's
        // passes.
        setContainedBinding(this.homeNoNetwork);
        this.homeNotice = (android.widget.LinearLayout) bindings[9];
        this.homeProduct = (com.ellarel.wholesalemarket.view.MyRecyclerView) bindings[12];
        this.homeText = (com.ellarel.wholesalemarket.view.NoticeView) bindings[10];
        this.inPicture = (PictureCarouselBinding) bindings[3];
        setContainedBinding(this.inPicture);
        this.inTitle = (HomeTitleBinding) bindings[5];
        setContainedBinding(this.inTitle);
        this.layoutNoNetwork = (android.widget.LinearLayout) bindings[2];
        // Clears the container's tag after mapping, as is done for the root and mboundView1.
        this.layoutNoNetwork.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the full-invalidation bit, and drops any per-child bits.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too; without this, the children's own flags could stay clear
        // and their views would not be refreshed.
        inPicture.invalidateAll();
        homeNoNetwork.invalidateAll();
        inTitle.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when any child is pending, even if this binding's own flags are zero.
        if (inPicture.hasPendingBindings()) {
            return true;
        }
        if (homeNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is inTitle; the cast relies on that fixed numbering, which is
                // shared with the constructor's count of 3.
                return onChangeInTitle((HomeTitleBinding) object, fieldId);
            case 1 :
                return onChangeInPicture((PictureCarouselBinding) object, fieldId);
            case 2 :
                return onChangeHomeNoNetwork((LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitle(HomeTitleBinding InTitle, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change marks the child dirty; any other fieldId returns false and
            // asks for no rebind.
            case BR._all: {
                synchronized(this) {
                        // ORs in the bit so that flags already set for the other children are
                        // kept.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInPicture(PictureCarouselBinding InPicture, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHomeNoNetwork(LayoutNoNetworkBinding HomeNoNetwork, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag copy is not used for branching; every pass runs all three children regardless
        // of which bit was set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in a fixed order: picture carousel, no-network panel,
        // then title.
        executeBindingsOn(inPicture);
        executeBindingsOn(homeNoNetwork);
        executeBindingsOn(inTitle);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind must find the fragment_home root tag or it throws.
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The check fails for a view from any other layout, for example one tagged
        // "layout/details_specifications_0".
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): InTitle
        flag 1 (0x2L): InPicture
        flag 2 (0x4L): homeNoNetwork
        flag 3 (0x8L): null
    flag mapping end*/
}
