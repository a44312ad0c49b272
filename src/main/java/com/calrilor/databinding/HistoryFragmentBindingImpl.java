/*
 * Fills HistoryFragmentBinding from an inflated history_fragment tree and keeps two views'
 * visibility in step with dataCount. The constructor maps the tree into a nine-slot array, casts
 * each slot into the base-class fields, then calls invalidateAll so a first binding pass is owed.
 * Changes are tracked in mDirtyFlags: setDataCount sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings reads and clears the flags under the object lock before it touches the views.
 * When either bit is set, a zero or null count shows notFoundLayout and hides recyclerview, and
 * any other count does the reverse.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class HistoryFragmentBindingImpl extends HistoryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0, 1 and 2 are not in this table,
        // and the constructor casts them as the root, recyclerview and notFoundLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nav_title, 4);
        sViewsWithIds.put(R.id.toolbar_icon_layout, 5);
        sViewsWithIds.put(R.id.btn_delete, 6);
        sViewsWithIds.put(R.id.not_found_text, 7);
        sViewsWithIds.put(R.id.loading_layout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count: the root plus eight views, matching the highest index, 8, used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The root LinearLayout is held only so its tag can be cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the three views that were not found by id, once they are mapped;
        // setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.notFoundLayout.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit so the first executeBindings pass applies visibility
        // even if setDataCount is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone is enough because every check in
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this binding uses for dataCount, the same id sent to notifyPropertyChanged;
        // any other id returns false so callers know the variable does not belong to this layout.
        if (1 == variableId) {
            // A value that is not an Integer throws ClassCastException here.
            setDataCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataCount(@Nullable java.lang.Integer DataCount) {
        this.mDataCount = DataCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that it changed, then requests a rebind that later runs
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setDataCount that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataCount = mDataCount;
        boolean dataCountUnboxDataCount0 = false;
        boolean dataCountUnboxDataCount0D = false;
        int dataCountViewVISIBLEViewGONE = 0;
        int dataCountViewVISIBLERecyclerviewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read dataCount.unbox() == 0
                dataCountUnboxDataCount0 = androidx.databinding.ViewDataBinding.safeUnbox(dataCount) == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCountUnboxDataCount0) {
                        // Bits 0x4 to 0x20 only record which branch was taken; nothing later in
                        // this method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read dataCount.unbox() != 0
                dataCountUnboxDataCount0D = androidx.databinding.ViewDataBinding.safeUnbox(dataCount) != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCountUnboxDataCount0D) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the "not found" layout shows only when there is no data
                dataCountViewVISIBLEViewGONE = ((dataCountUnboxDataCount0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the list shows only when there is data
                dataCountViewVISIBLERecyclerviewVISIBLE = ((dataCountUnboxDataCount0D) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: dataCount 3, or even -1, gives notFoundLayout GONE and recyclerview VISIBLE; 0
        // or null gives the opposite, since the two tests are exact complements.
        if ((dirtyFlags & 0x3L) != 0) {
            this.notFoundLayout.setVisibility(dataCountViewVISIBLEViewGONE);
            this.recyclerview.setVisibility(dataCountViewVISIBLERecyclerviewVISIBLE);
        }
    }
    // dirty flag: 0x1L dataCount, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
