/*
 * Maps the inflated view tree into the binding's fields and keeps a bit set of dirty flags guarded
 * by the instance lock. On each rebind it shows either the list or the not-found layout, depending
 * on whether the data count is zero. setDataCount and invalidateAll raise bits and call
 * requestRebind. executeBindings later snapshots and clears the bits, updates visibilities only
 * when the count or a full invalidation is pending, and then rebinds the included search bar. The
 * included search bar binding is also invalidated, checked for pending work and given the
 * lifecycle owner together with this binding.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class ListLayoutSearchBarFliterBindingImpl extends ListLayoutSearchBarFliterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover every index the constructor reads (0 to 7); the search_bar_layout
        // include sits inside the view at slot 1 and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"search_bar_layout"},
            new int[] {4},
            new int[] {com.calrilor.R.layout.search_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_found_text, 5);
        sViewsWithIds.put(R.id.btn_filter, 6);
        sViewsWithIds.put(R.id.loading_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListLayoutSearchBarFliterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListLayoutSearchBarFliterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, handled as id 0 (the search bar) in
        // onFieldChange. Slot indexes must match the tables above: btnFilter comes from slot 6
        // because R.id.btn_filter was mapped to 6.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.calrilor.databinding.SearchBarLayoutBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.notFoundLayout.setTag(null);
        this.recyclerview.setTag(null);
        setContainedBinding(this.searchBarLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidate bit 0x4 and schedules the
        // first pass, so the visibilities are applied even if setDataCount is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x4 alone stands for everything, because executeBindings
                // treats it like a count change through its 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        searchBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search bar counts as pending here, because that work runs
        // from this binding's pass.
        if (searchBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: dataCount
        if (1 == variableId) {
            setDataCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataCount(@Nullable Integer DataCount) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new value; notifyPropertyChanged uses the same id 1 as setVariable.
        this.mDataCount = DataCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBarLayout((com.calrilor.databinding.SearchBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which leads to a pass that rebinds the search bar without changing
     * visibilities.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setDataCount arriving mid-pass raises fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataCount = mDataCount;
        boolean dataCountEqualsZeroDataCount0 = false;
        int dataCountNotFoundLayoutAndroidVisibilityVISIBLEViewGONE = 0;
        boolean dataCountNotEqualsZeroDataCount0 = false;
        int dataCountNotEqualsZero2DataCountRecyclerviewAndroidVisibilityVISIBLEViewGONE = 0;

        // Mask 0x6 is count bit 0x2 or full-invalidate bit 0x4. safeUnbox turns null into 0, so a
        // count of null or 0 gives notFoundLayout VISIBLE and recyclerview GONE, while a count of
        // 3 gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {


                // read DataCount == 0
                dataCountEqualsZeroDataCount0 = ViewDataBinding.safeUnbox(dataCount) == 0;
                // read DataCount != 0
                dataCountNotEqualsZeroDataCount0 = ViewDataBinding.safeUnbox(dataCount) != 0;
            // Bits 0x8 to 0x40 record the branch taken and are set only on the local copy; nothing
            // later in this method reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataCountEqualsZeroDataCount0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataCountNotEqualsZeroDataCount0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read DataCount == 0 ? View.VISIBLE : View.GONE
                dataCountNotFoundLayoutAndroidVisibilityVISIBLEViewGONE = ((dataCountEqualsZeroDataCount0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read DataCount != 0 ? View.VISIBLE : View.GONE
                dataCountNotEqualsZero2DataCountRecyclerviewAndroidVisibilityVISIBLEViewGONE = ((dataCountNotEqualsZeroDataCount0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.notFoundLayout.setVisibility(dataCountNotFoundLayoutAndroidVisibilityVISIBLEViewGONE);
            this.recyclerview.setVisibility(dataCountNotEqualsZero2DataCountRecyclerviewAndroidVisibilityVISIBLEViewGONE);
        }
        // Runs on every pass, even one caused only by bit 0x1.
        executeBindingsOn(searchBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBarLayout
        flag 1 (0x2L): dataCount
        flag 2 (0x4L): null
        flag 3 (0x8L): dataCount == 0 is false
        flag 4 (0x10L): dataCount == 0 is true
        flag 5 (0x20L): dataCount != 0 is false
        flag 6 (0x40L): dataCount != 0 is true
    flag mapping end*/
}
