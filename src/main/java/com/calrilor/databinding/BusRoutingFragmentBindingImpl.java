/*
 * Finds the views of the bus routing layout and keeps two of them in step with a nullable item
 * count. The constructor gathers 23 views into an array, passes 22 of them to the base class and
 * keeps one FrameLayout privately, then marks everything dirty. setDataCount and setVariable store
 * the count, set a dirty bit and request a rebind. executeBindings unboxes the count and makes
 * either the empty view or the frame visible, with the other one gone. mDirtyFlags, guarded by the
 * object lock, is the only state the setters share with the binding pass.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public class BusRoutingFragmentBindingImpl extends BusRoutingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the bindings array: slots 3 to 22 are filled by id, and
     * slots 0 to 2 are not in this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nav_title, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.bus_keyboard_layout, 7);
        sViewsWithIds.put(R.id.fast_button_area, 8);
        sViewsWithIds.put(R.id.type_airplane, 9);
        sViewsWithIds.put(R.id.type_train_station, 10);
        sViewsWithIds.put(R.id.input_1, 11);
        sViewsWithIds.put(R.id.input_2, 12);
        sViewsWithIds.put(R.id.input_3, 13);
        sViewsWithIds.put(R.id.input_4, 14);
        sViewsWithIds.put(R.id.input_5, 15);
        sViewsWithIds.put(R.id.back, 16);
        sViewsWithIds.put(R.id.input_6, 17);
        sViewsWithIds.put(R.id.input_7, 18);
        sViewsWithIds.put(R.id.input_8, 19);
        sViewsWithIds.put(R.id.input_9, 20);
        sViewsWithIds.put(R.id.input_0, 21);
        sViewsWithIds.put(R.id.clear, 22);
    }
    @NonNull
    private final FrameLayout mboundView2;

    public BusRoutingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BusRoutingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: slot 21 becomes input0, and slots 11 to 20 become input1 to
        // input9, skipping 16, which is back. This matches the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            ,(ImageButton) bindings[16]
            ,(LinearLayout) bindings[7]
            ,(TextView) bindings[22]
            ,(TextView) bindings[1]
            ,(LinearLayout) bindings[8]
            ,(TextView) bindings[21]
            ,(TextView) bindings[11]
            ,(TextView) bindings[12]
            ,(TextView) bindings[13]
            ,(TextView) bindings[14]
            ,(TextView) bindings[15]
            ,(TextView) bindings[17]
            ,(TextView) bindings[18]
            ,(TextView) bindings[19]
            ,(TextView) bindings[20]
            ,(TextView) bindings[4]
            ,(RecyclerView) bindings[6]
            ,(LinearLayout) bindings[0]
            ,(SearchView) bindings[5]
            ,(Toolbar) bindings[3]
            ,(TextView) bindings[9]
            ,(TextView) bindings[10]
            );
        // Tags are cleared only on slots 0 to 2: emptyView, the frame and the root.
        this.emptyView.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value from the field initializer with 0x2, so the first pass
        // computes visibility from a null count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the count; other ids return false. A non-null value that is not an Integer fails
        // the cast.
        if (1 == variableId) {
            setDataCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataCount(@Nullable Integer DataCount) {
        this.mDataCount = DataCount;
        synchronized(this) {
            // Bit 0x1 stands for the count; ORing it in keeps any pending full invalidation 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataCountZero0 = false;
        java.lang.Integer dataCount = mDataCount;
        // A default of 0 is consistent with the unboxing below, since safeUnbox turns a null
        // dataCount into 0.
        int androidxDatabindingViewDataBindingSafeUnboxDataCount = 0;
        int dataCountZeroViewVISIBLEViewGONE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataCountViewVISIBLEViewGONE21 = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataCountViewVISIBLEViewGONE2 = 0;

        // Example: a null count unboxes to 0, so dataCountZero0 is true, emptyView becomes VISIBLE
        // and the frame GONE; a count of 5 gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(dataCount)
            androidxDatabindingViewDataBindingSafeUnboxDataCount = ViewDataBinding.safeUnbox(dataCount);
            // read androidx.databinding.ViewDataBinding.safeUnbox(dataCount) == 0
            dataCountZero0 = (androidxDatabindingViewDataBindingSafeUnboxDataCount) == (0);
        // Bits 0x4 to 0x20 go only into the local copy and mark which branch each condition took;
        // mDirtyFlags is unchanged, and the final test still checks only 0x3.
        if((dirtyFlags & 0x3L) != 0) {
            if(dataCountZero0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // the empty view shows only when there is no data
        dataCountZeroViewVISIBLEViewGONE1 = (dataCountZero0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read (androidx.databinding.ViewDataBinding.safeUnbox(dataCount)) != (0)
        androidxDatabindingViewDataBindingSafeUnboxDataCountViewVISIBLEViewGONE21 = (androidxDatabindingViewDataBindingSafeUnboxDataCount) != (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxDataCountViewVISIBLEViewGONE21) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read (androidx.databinding.ViewDataBinding.safeUnbox(dataCount)) != (0) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxDataCountViewVISIBLEViewGONE2 = ((androidxDatabindingViewDataBindingSafeUnboxDataCountViewVISIBLEViewGONE21)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Both visibilities are written in the same pass, so the two views never get out of step.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyView.setVisibility(dataCountZeroViewVISIBLEViewGONE1);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataCountViewVISIBLEViewGONE2);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2; hasPendingBindings
     * reports true whenever any bit is set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
