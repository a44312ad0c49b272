/*
 * Maps the inflated sort/filter list layout into its fields and coordinates the two included
 * bindings, the search bar and the sort/filter bar. No expressions are bound, so the dirty flags
 * only track pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to both includes. onFieldChange maps observed field 0 to the
 * search bar and field 1 to the sort/filter bar, raising bits 0x1 and 0x2.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class ListLayoutSearchBarSortFliterBindingImpl extends ListLayoutSearchBarSortFliterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two includes share the eight slots: list_sort_filter_layout sits inside the root at slot
        // 0 and binds to slot 3, while search_bar_layout sits inside slot 1 and binds to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"list_sort_filter_layout"},
            new int[] {3},
            new int[] {com.calrilor.R.layout.list_sort_filter_layout});
        sIncludes.setIncludes(1, 
            new String[] {"search_bar_layout"},
            new int[] {2},
            new int[] {com.calrilor.R.layout.search_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_radio_group, 4);
        sViewsWithIds.put(R.id.sort_radio_papular, 5);
        sViewsWithIds.put(R.id.sort_radio_comment, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListLayoutSearchBarSortFliterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListLayoutSearchBarSortFliterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, matching the cases 0 and 1 in onFieldChange.
        // Slot indexes must match the tables, for example recyclerview comes from slot 7.
        super(bindingComponent, root, 2
            , (com.calrilor.databinding.ListSortFilterLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.calrilor.databinding.SearchBarLayoutBinding) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        setContainedBinding(this.listSortFilterLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.searchBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; both includes are invalidated as well so the
                // scheduled pass rebinds them.
                mDirtyFlags = 0x4L;
        }
        searchBarLayout.invalidateAll();
        listSortFilterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work counts as pending here, since only this binding's
        // pass executes them.
        if (searchBarLayout.hasPendingBindings()) {
            return true;
        }
        if (listSortFilterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBarLayout.setLifecycleOwner(lifecycleOwner);
        listSortFilterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBarLayout((com.calrilor.databinding.SearchBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeListSortFilterLayout((com.calrilor.databinding.ListSortFilterLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The bit only keeps hasPendingBindings true until the next pass, because executeBindings
     * clears the flags without testing them.
     */
    private boolean onChangeSearchBarLayout(com.calrilor.databinding.SearchBarLayoutBinding SearchBarLayout, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListSortFilterLayout(com.calrilor.databinding.ListSortFilterLayoutBinding ListSortFilterLayout, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound locally, the pass just clears the flags and runs the search bar, then
        // the sort/filter bar.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBarLayout);
        executeBindingsOn(listSortFilterLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBarLayout
        flag 1 (0x2L): listSortFilterLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
