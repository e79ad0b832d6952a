/*
 * Gives typed access to the search bar's text, edit box and delete icon, and to its root as
 * layoutSearch. Unlike the other views, the root is kept in a public field rather than a private
 * one. All factories reach the constructor, which maps the views once through sViewsWithIds and
 * flags a rebind. With no variables, a rebind only resets the dirty flag.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

/**
 * Binding for R.layout.layout_search, the search bar. Its root is the clickable search box
 * itself; the search screen swaps the text for the edit box. No variables or includes.
 */
public class LayoutSearchBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here decide which bindings[n] each field reads. tvSearch is 1, imgDelete 2 and
     * etSearch 3, whatever order the constructor assigns them in.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the array needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_search, 1);
        sViewsWithIds.put(R.id.img_delete, 2);
        sViewsWithIds.put(R.id.et_search, 3);
    }

    public final EditText etSearch;
    public final ImageView imgDelete;
    public final LinearLayout layoutSearch;
    public final TextView tvSearch;
    /**
     * All bits start set, so hasPendingBindings is true from construction until executeBindings
     * first clears the flags.
     */
    private long mDirtyFlags = -1;

    public LayoutSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 and the three mapped views at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[3];
        this.imgDelete = (ImageView) bindings[2];
        this.layoutSearch = (LinearLayout) bindings[0];
        // The root is layoutSearch itself. Its layout tag is cleared here so setRootTag can store
        // this binding on it.
        this.layoutSearch.setTag(null);
        this.tvSearch = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the work to executeBindings, which runs later rather than inside this call.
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
        // The layout declares no variables, so any id is refused and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed data, so nothing can mark the binding dirty again after
        // construction.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, because no view depends on bound data.
            mDirtyFlags = 0;
        }
    }

    public static LayoutSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutSearchBinding>inflate(inflater, R.layout.layout_search, root, attachToRoot, bindingComponent);
    }

    public static LayoutSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses a null parent, so the root's layout parameters are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.layout_search, null, false), bindingComponent);
    }

    public static LayoutSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of layout_search carries this tag. A view from another layout throws here.
        // So does a view already bound by this class, because the constructor swapped its tag.
        if (!"layout/layout_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchBinding(bindingComponent, view);
    }
}
