/*
 * Binds the layout_classification screen, which embeds a search bar and a no-network panel as
 * nested bindings. The constructor maps views into fields and registers both nested bindings as
 * children. The parent watches the children through two observer slots, so a change in either one
 * sets a dirty bit. invalidateAll, hasPendingBindings and executeBindings each pass through to
 * both children, keeping the parent and its includes in step. The inflate and bind factories
 * create instances from this layout.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class LayoutClassificationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 (mboundView1) contains the layout_search include, whose binding lands
        // in slot 4. Likewise, slot 3 (layoutNoNetwork) holds layout_no_network at slot 5.
        sIncludes.setIncludes(1, new String[]{"layout_search"},
                new int[]{4}, new int[]{R.layout.layout_search});
        sIncludes.setIncludes(3, new String[]{"layout_no_network"},
                new int[]{5}, new int[]{R.layout.layout_no_network});
        // Slots 6 to 13 are found by view id, slots 0 to 3 by binding tag, and slots 4 and 5 are
        // the include bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_back, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.layout_more, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.layout_classification, 10);
        sViewsWithIds.put(R.id.tv_all_category, 11);
        sViewsWithIds.put(R.id.rv_first_category, 12);
        sViewsWithIds.put(R.id.rv_second_category, 13);
    }

    public final ImageView imgBack;
    public final LinearLayout layoutBack;
    public final LinearLayout layoutClassification;
    public final LinearLayout layoutMore;
    public final LinearLayout layoutNoNetwork;
    public final LayoutSearchBinding layoutSearch;
    public final RelativeLayout layoutToolbar;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final LayoutNoNetworkBinding noNetwork;
    public final RecyclerView rvFirstCategory;
    public final RecyclerView rvSecondCategory;
    public final TextView tvAllCategory;
    public final TextView tvTitle;
    /**
     * Bit 0x1 tracks the no-network child, 0x2 the search child, and 0x4 a full rebind requested
     * by invalidateAll.
     */
    private long mDirtyFlags = -1;

    public LayoutClassificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observer slots, local field ids 0 and 1, which onFieldChange uses to
        // tell the two children apart.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imgBack = (ImageView) bindings[7];
        this.layoutBack = (LinearLayout) bindings[6];
        this.layoutClassification = (LinearLayout) bindings[10];
        this.layoutMore = (LinearLayout) bindings[8];
        this.layoutNoNetwork = (LinearLayout) bindings[3];
        this.layoutNoNetwork.setTag(null);
        this.layoutSearch = (LayoutSearchBinding) bindings[4];
        // Registers the included binding as a child, so its rebind requests are routed through
        // this parent.
        setContainedBinding(this.layoutSearch);
        this.layoutToolbar = (RelativeLayout) bindings[2];
        this.layoutToolbar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noNetwork = (LayoutNoNetworkBinding) bindings[5];
        setContainedBinding(this.noNetwork);
        this.rvFirstCategory = (RecyclerView) bindings[12];
        this.rvSecondCategory = (RecyclerView) bindings[13];
        this.tvAllCategory = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the parent's full-rebind bit. The children are invalidated separately just
            // after, and then a single rebind request covers all three.
            mDirtyFlags = 0x4L;
        }
        layoutSearch.invalidateAll();
        noNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever either included layout is, even if its own flags
        // are clear.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        if (noNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the no-network child and 1 is the search child, and the casts
            // depend on that slot order. Any other slot id falls through to false.
            case 0:
                return onChangeNoNetwork((LayoutNoNetworkBinding) object, fieldId);
            case 1:
                return onChangeLayoutSearch((LayoutSearchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoNetwork(LayoutNoNetworkBinding NoNetwork, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change as handled; for example, flags of 0x4
            // become 0x5. Other field ids are ignored and return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutSearch(LayoutSearchBinding LayoutSearch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Same pattern for the search child, setting bit 0x2; flags of 0 become 0x2,
                    // and 0x5 becomes 0x7.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run inside the parent's pass, search first and then no-network, so both are
        // rebound before this method returns.
        executeBindingsOn(layoutSearch);
        executeBindingsOn(noNetwork);
    }

    @NonNull
    public static LayoutClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutClassificationBinding) DataBindingUtil.inflate(inflater, R.layout.layout_classification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_classification, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutClassificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutClassificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's root tag; anything else throws, reporting
        // the tag it found.
        if (!"layout/layout_classification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutClassificationBinding(bindingComponent, view);
    }

}
