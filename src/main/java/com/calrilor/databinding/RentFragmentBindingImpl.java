/*
 * Supplies the rent_fragment binding: it fills ten view slots, embeds the search bar binding, and
 * switches between the list and the empty-state layout based on dataCount. setDataCount and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, recomputes the visibilities only when the dataCount bit or the
 * full-refresh bit is set, and ends by running the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to searchBarLayout as well, so the
 * included layout stays in step with this one.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public  class RentFragmentBindingImpl extends RentFragmentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 1, the LinearLayout, and its binding is placed in slot 4.
        // mapBindings therefore builds a SearchBarLayoutBinding there instead of storing a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"search_bar_layout"},
            new int[] {4},
            new int[] {R.layout.search_bar_layout});
        // Ids for views with no expressions attached. Slots 2 and 3 are not listed because those
        // views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nav_title, 6);
        sViewsWithIds.put(R.id.btn_location, 7);
        sViewsWithIds.put(R.id.not_found_text, 8);
        sViewsWithIds.put(R.id.loading_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public RentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the tagged views at 1 to 3, the include at 4, and the
        // registered ids at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of one matches the single case, index 0, that onFieldChange sends
        // to onChangeSearchBarLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.calrilor.databinding.SearchBarLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These two views are updated by executeBindings, so their binding tags are cleared, just
        // as the roots' tags are.
        this.notFoundLayout.setTag(null);
        this.recyclerview.setTag(null);
        setContainedBinding(this.searchBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside the 0x6 mask. The first
                // executeBindings therefore computes the visibilities even if setDataCount was
                // never called.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass.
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
        // Work pending in the included layout also counts as pending here.
        if (searchBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the dataCount variable
        if (1 == variableId) {
            // A value that is not an Integer makes this cast throw ClassCastException.
            setDataCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataCount(@Nullable Integer DataCount) {
        this.mDataCount = DataCount;
        synchronized(this) {
            // 0x2 marks dataCount as changed, and the OR keeps any bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts for dataCount.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle.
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
    private boolean onChangeSearchBarLayout(com.calrilor.databinding.SearchBarLayoutBinding SearchBarLayout, int fieldId) {
        // 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Only id 0, a change of all fields, sets the searchBarLayout bit. Any other
                    // id returns false and triggers nothing.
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
            // Copying and clearing under the lock means a setDataCount that arrives during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataCount = mDataCount;
        boolean androidXmlDatabindingSafeUnboxDataCountEqual0 = false;
        int androidXmlDatabindingSafeUnboxDataCount = 0;
        int notFoundLayoutVisibility = 0;
        int recyclerviewVisibility = 0;

        // Mask 0x6 means dataCount changed or a full refresh was asked for. A change only to
        // searchBarLayout (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataCount)
                androidXmlDatabindingSafeUnboxDataCount = androidx.databinding.ViewDataBinding.safeUnbox(dataCount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataCount) == 0
                androidXmlDatabindingSafeUnboxDataCountEqual0 = (androidXmlDatabindingSafeUnboxDataCount) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                // Records the branch taken in the local copy as bits 0x10 and 0x20 or as 0x8 and
                // 0x40, following the flag mapping below.
                if(androidXmlDatabindingSafeUnboxDataCountEqual0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(dataCount) == 0 ? View.VISIBLE : View.GONE
                notFoundLayoutVisibility = (androidXmlDatabindingSafeUnboxDataCountEqual0) ? (View.VISIBLE) : (View.GONE);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(dataCount) == 0) ? View.VISIBLE : View.GONE
                recyclerviewVisibility = (androidXmlDatabindingSafeUnboxDataCountEqual0) ? (View.GONE) : (View.VISIBLE);
        }

        // Example: a dataCount of 0 or null (safeUnbox turns null into 0) shows notFoundLayout and
        // sets the list to GONE, while a dataCount of 3 does the reverse. Exactly one of the two
        // views is visible.
        if ((dirtyFlags & 0x6L) != 0) {
            this.notFoundLayout.setVisibility(notFoundLayoutVisibility);
            this.recyclerview.setVisibility(recyclerviewVisibility);
        }
        // Always called, so the included layout applies its own pending changes in this same pass.
        executeBindingsOn(searchBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBarLayout
        flag 1 (0x2L): dataCount
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(dataCount) == 0 is false
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(dataCount) == 0 is true
        flag 5 (0x20L): !(androidx.databinding.ViewDataBinding.safeUnbox(dataCount) == 0) is false
        flag 6 (0x40L): !(androidx.databinding.ViewDataBinding.safeUnbox(dataCount) == 0) is true
    flag mapping end*/
}
