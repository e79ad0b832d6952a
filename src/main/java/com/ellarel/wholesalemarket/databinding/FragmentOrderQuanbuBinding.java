/*
 * Wraps the views of the fragment_order_quanbu layout as typed fields and keeps the included
 * no-network panel's binding in step with this one. A static table fixes the slot of a seven-entry
 * array that each view lands in, and the constructor fills the fields from that array and
 * registers the included binding as a child. A change in the child sets one bit of mDirtyFlags and
 * invalidateAll sets another. executeBindings clears both bits and then runs the child's pending
 * work. Instances come from the static inflate and bind methods.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ellarel.wholesalemarket.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentOrderQuanbuBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NestedScrollView canContentView;
    @NonNull
    public final PtrClassicFrameLayout headerRefresh;
    @Nullable
    public final LayoutNoNetworkBinding homeNoNetwork;
    @NonNull
    public final LinearLayout layoutNoNetwork;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout orderNoData;
    @NonNull
    public final RecyclerView orderQuanbuRecyclerview;

    static {
        // Seven slots hold the root, two tagged views, the included binding and three views found
        // by id; the entry says the view in slot 2 hosts layout_no_network and that its binding
        // goes in slot 3.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"layout_no_network"}, new int[]{3}, new int[]{R.layout.layout_no_network});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_refresh, 4);
        sViewsWithIds.put(R.id.can_content_view, 5);
        sViewsWithIds.put(R.id.order_quanbu_recyclerview, 6);
    }

    public FragmentOrderQuanbuBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // The count 1 reserves one observed field, local id 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1);
        // Every bit starts set, so the binding counts as dirty until invalidateAll below narrows
        // the mask to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.canContentView = (NestedScrollView) bindings[5];
        this.headerRefresh = (PtrClassicFrameLayout) bindings[4];
        this.homeNoNetwork = (LayoutNoNetworkBinding) bindings[3];
        // Registers the included binding as a child. homeNoNetwork must be assigned before
        // invalidateAll runs, because that call dereferences it.
        setContainedBinding(this.homeNoNetwork);
        this.layoutNoNetwork = (LinearLayout) bindings[2];
        // Clears the tag by which mapBindings located this view, leaving the tag free.
        this.layoutNoNetwork.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNoData = (LinearLayout) bindings[1];
        this.orderNoData.setTag(null);
        this.orderQuanbuRecyclerview = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 means rebind everything; a later child change ORs in 1, giving 3, and
            // executeBindings resets the mask to 0.
            this.mDirtyFlags = 2;
        }
        this.homeNoNetwork.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included panel counts even when this binding's own mask is 0.
        if (this.homeNoNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHomeNoNetwork((LayoutNoNetworkBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHomeNoNetwork(LayoutNoNetworkBinding HomeNoNetwork, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 from the child sets bit value 1, and the true result reports that
                    // the change mattered.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under one lock means a bit set by another thread cannot slip in
            // between the two steps and be lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.homeNoNetwork);
    }

    @NonNull
    public static FragmentOrderQuanbuBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderQuanbuBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderQuanbuBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_quanbu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderQuanbuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderQuanbuBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_order_quanbu, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderQuanbuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderQuanbuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_order_quanbu_0 is accepted; a view with any other
        // tag, or a null one, reaches the exception, whose message shows the tag that was found.
        if ("layout/fragment_order_quanbu_0".equals(view.getTag())) {
            return new FragmentOrderQuanbuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
