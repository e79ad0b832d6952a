/*
 * Binds the search screen: a hot-word list, a history list with a trash icon, a no-history label,
 * a cancel text and an included search bar. The search bar is a LayoutSearchBinding of its own,
 * held as the single observed local field. Calls on this binding cascade to it: invalidateAll also
 * invalidates it, hasPendingBindings also asks it, and executeBindings runs its pending bindings.
 * Changes it reports set bit 0x1, while invalidate-all uses bit 0x2.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Sized 9 to match the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Declares that the view in slot 1 contains an include of layout_search, whose binding
        // goes into slot 2 under the tag name "layout_search".
        sIncludes.setIncludes(1, new String[]{"layout_search"}, new int[]{2}, new int[]{R.layout.layout_search});
        sViewsWithIds.put(R.id.tv_cancle, 3);
        sViewsWithIds.put(R.id.layout_hot_words, 4);
        sViewsWithIds.put(R.id.rv_keywords, 5);
        sViewsWithIds.put(R.id.img_trash, 6);
        sViewsWithIds.put(R.id.rv_search_history, 7);
        sViewsWithIds.put(R.id.tv_no_history, 8);
    }
    // views
    public final ImageView imgTrash;
    public final LinearLayout layoutHotWords;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final RecyclerView rvKeywords;
    public final RecyclerView rvSearchHistory;
    public final LayoutSearchBinding searchTitle;
    public final TextView tvCancle;
    public final TextView tvNoHistory;

    /**
     * All bits set until invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The last argument, 1, reserves one observed local field, which is the included search
        // bar.
        super(bindingComponent, root, 1);
        // Nine slots: root 0, the include parent 1, the included binding 2 and the six ids at 3 to
        // 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgTrash = (ImageView) bindings[6];
        this.layoutHotWords = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The include parent is also stripped of its marker tag, the same way the root is.
        this.mboundView1.setTag(null);
        this.rvKeywords = (RecyclerView) bindings[5];
        this.rvSearchHistory = (RecyclerView) bindings[7];
        this.searchTitle = (LayoutSearchBinding) bindings[2];
        // Registers the child so that its change notifications reach onFieldChange as local field
        // 0.
        setContainedBinding(this.searchTitle);
        this.tvCancle = (TextView) bindings[3];
        this.tvNoHistory = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Bit 1 (0x2) means invalidate all; bit 0 stays free for reports from the
                    // child.
                    mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so it also rebinds on the next pass.
        searchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here even when this binding's own flags
        // are clear.
        if (searchTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the search bar, is observed; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitle((LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTitle(LayoutSearchBinding searchTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // For field id 0 the child's change sets bit 0x1 and returns true, which
                        // asks the framework to rebind; other field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the child runs, so a change it reports during its pass
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the included search bar's pending bindings as part of this pass.
        executeBindingsOn(searchTitle);
    }
    public static ActivitySearchBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view without this exact marker tag makes bind throw instead of producing a binding for
        // the wrong layout.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): searchTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
