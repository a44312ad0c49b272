/*
 * Binds the views of the map info-window layout to fields of its base class, but writes no data
 * into them. The static table puts seven view ids at slots 1–7 of the binding array. mapBindings
 * fills an 8-slot array from the inflated tree, with slot 0 holding the root LinearLayout. The
 * private constructor passes slots 1–7 to the base constructor in that constructor's parameter
 * order. Only a single invalidate-all bit is tracked, and executeBindings just clears it.
 */
package com.calrilor.databinding;

import android.view.View;

import com.calrilor.R;

public class SearchMapInfoWindowDistanceMatrixBindingImpl extends SearchMapInfoWindowDistanceMatrixBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.gallery_map_item_layout, 3);
        sViewsWithIds.put(R.id.opentime, 4);
        sViewsWithIds.put(R.id.gallery_map_item_duration_layout, 5);
        sViewsWithIds.put(R.id.textView41, 6);
        sViewsWithIds.put(R.id.gallery_map_item_duration, 7);
    }
    private final android.widget.LinearLayout rootLayout;

    public SearchMapInfoWindowDistanceMatrixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the seven mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchMapInfoWindowDistanceMatrixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observed fields are set up, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried for mapBindings; setRootTag then stores this binding on
        // the root so a later bind call can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By now the field initializer (all bits set) has already run, right after the super call,
        // so this replaces the flags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; true is returned for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the flags are only reset so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
