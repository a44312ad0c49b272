/*
 * Concrete binding for pano_photo_fragment that writes the view model's update time into the
 * update text view. A view model can arrive through setViewModel or setVariable. Its update-time
 * LiveData is watched in local field slot 0. Each change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears the bits under the lock, reads the current value and
 * sets the text.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class PanoPhotoFragmentBindingImpl extends PanoPhotoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.datetime_picker_layout, 4);
        sViewsWithIds.put(R.id.datetimePicker, 5);
        sViewsWithIds.put(R.id.submit, 6);
        sViewsWithIds.put(R.id.alert, 7);
        sViewsWithIds.put(R.id.count, 8);
        sViewsWithIds.put(R.id.update_time_layout, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        // Slot 1 has no entry here: the update view carries an expression and is found by its
        // binding tag, while slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerview, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PanoPhotoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the tagged update view and the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PanoPhotoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the update-time LiveData handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.update.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero word triggers a full pass, because executeBindings tests all three
                // bits with the mask 0x7.
                mDirtyFlags = 0x4L;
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
        // 4 is the variable id of viewModel
        if (4 == variableId) {
            setViewModel((com.calrilor.model.viewModel.PanoPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrilor.model.viewModel.PanoPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn that variable 4 changed before the scheduled rebind
        // runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so changes reported for any other slot return false
                // and are ignored.
                return onChangeViewModelUpdateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUpdateTime, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters, so a rebind is
            // scheduled.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock, so a change that arrives during the
            // pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrilor.model.viewModel.PanoPhotoViewModel viewModel = mViewModel;
        java.lang.String viewModelUpdateTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUpdateTime = null;

        // Example: after setViewModel the snapshot is 0x2, and 0x2 & 0x7 is nonzero, so the
        // LiveData is read again; a LiveData update gives 0x1 and takes the same path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.updateTime
                    viewModelUpdateTime = viewModel.getUpdateTime();
                }
                // Runs even when the LiveData is null, so a replaced or cleared view model stops
                // being observed; LiveData is only watched once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelUpdateTime);


                if (viewModelUpdateTime != null) {
                    // read viewModel.updateTime.getValue()
                    viewModelUpdateTimeGetValue = viewModelUpdateTime.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no value, null is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.update, viewModelUpdateTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateTime
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
