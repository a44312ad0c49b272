/*
 * Binds the community_fragment layout, whose only bound content is the included
 * list_layout_search_bar binding, so its work is keeping that child in step with itself.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and also on the child. The child is observed as local field 0, so a change in it sets
 * dirty bit 0x1 here. The static tables describe a six-slot array in which the include sits at
 * slot 2, inside the LinearLayout at slot 1.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class CommunityFragmentBindingImpl extends CommunityFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the array length requested from mapBindings. setIncludes(1, ...) states
        // that the view in slot 1 contains the include list_layout_search_bar, whose binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"list_layout_search_bar"},
            new int[] {2},
            new int[] {R.layout.list_layout_search_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nav_title, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CommunityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommunityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calrilor.databinding.ListLayoutSearchBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Links the search bar to this binding as its container, so rebinds of the child are
        // driven through this one.
        setContainedBinding(this.listLayoutSearchBar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a pass here. The child keeps its own flags, so it is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        listLayoutSearchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone makes this report true, even when this binding's own
        // flags are 0.
        if (listLayoutSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child holds its own lifecycle owner, so it receives the same one explicitly.
        listLayoutSearchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the search bar binding, matching the local field count of 1
                // passed to the parent constructor.
                return onChangeListLayoutSearchBar((com.calrilor.databinding.ListLayoutSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListLayoutSearchBar(com.calrilor.databinding.ListLayoutSearchBarBinding ListLayoutSearchBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets 0x1 and returns true; any other field id from the child is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a pass consists of clearing the flags and
        // running the child's pending bindings.
        executeBindingsOn(listLayoutSearchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listLayoutSearchBar
    flag mapping end*/
}
