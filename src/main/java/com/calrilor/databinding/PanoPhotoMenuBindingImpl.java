/*
 * Connects a PanoPhotoViewModel to a photo menu layout, writing its update-time text and setting
 * the visibility of the favorites section. The constructor collects the layout's views into an
 * array by slot index. After that, setViewModel and the two LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads updateTime and favorites from the view model, re-registers observers on
 * both LiveData objects, and updates only the views whose bits are set. Bit 0x1 means favorites
 * changed, 0x2 means updateTime changed, 0x4 means the view model was replaced, and 0x8 means
 * everything was invalidated.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.util.ViewUtilsKt;

public class PanoPhotoMenuBindingImpl extends PanoPhotoMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 3 to 12; slots 0 to
        // 2 hold the bound views that have no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.datetimePicker, 3);
        sViewsWithIds.put(R.id.submit, 4);
        sViewsWithIds.put(R.id.more_new_photo, 5);
        sViewsWithIds.put(R.id.update, 6);
        sViewsWithIds.put(R.id.new_photo_recyclerview, 7);
        sViewsWithIds.put(R.id.more_splendid_photo, 8);
        sViewsWithIds.put(R.id.classic_recyclerview, 9);
        sViewsWithIds.put(R.id.more_favorites, 10);
        sViewsWithIds.put(R.id.favorite_recyclerview, 11);
        sViewsWithIds.put(R.id.back, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;


    public PanoPhotoMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 13 slots, numbered 0 to 12, which matches the highest index used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PanoPhotoMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is favorites and slot 1 is
        // updateTime, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once each bound view is captured in its field, its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass of executeBindings to run every branch, because 0x8 is part of
        // both masks it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no single input; it is included in both 0xe and 0xd, so the
                // next executeBindings refreshes both the text and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 before invalidateAll runs, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the viewModel variable, the same id passed to notifyPropertyChanged below; any
        // other id returns false so the caller knows this binding did not take it.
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
            // Bit 0x4 is included in both masks, so a new view model re-reads and re-registers
            // both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot given to updateLiveDataRegistration in executeBindings,
            // where 0 is favorites and 1 is updateTime; unknown slots return false and cause no
            // rebind.
            case 0 :
                return onChangeViewModelFavorites((androidx.lifecycle.MutableLiveData<java.util.List<com.calrilor.model.PanoPhotoModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavorites(androidx.lifecycle.MutableLiveData<java.util.List<com.calrilor.model.PanoPhotoModel>> ViewModelFavorites, int fieldId) {
        // Only fieldId 0 marks the field dirty; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUpdateTime, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change that arrives
            // during the binding pass sets new bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUpdateTimeGetValue = null;
        int viewModelFavoritesSizeViewUtilsViewHiddenInt0 = 0;
        int viewModelFavoritesSize = 0;
        com.calrilor.model.viewModel.PanoPhotoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUpdateTime = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.calrilor.model.PanoPhotoModel>> viewModelFavorites = null;
        java.util.List<com.calrilor.model.PanoPhotoModel> viewModelFavoritesGetValue = null;

        // 0xe is 0x2, 0x4 and 0x8 combined, meaning the update time changed, the view model was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateTime
                    viewModelUpdateTime = viewModel.getUpdateTime();
                }
                // This runs even when viewModelUpdateTime is null, so slot 1 always follows the
                // current view model's updateTime.
                updateLiveDataRegistration(1, viewModelUpdateTime);


                if (viewModelUpdateTime != null) {
                    // read viewModel.updateTime.getValue()
                    viewModelUpdateTimeGetValue = viewModelUpdateTime.getValue();
                }
        }
        // 0xd is 0x1, 0x4 and 0x8 combined; a null view model, LiveData or list gives a size of 0.
        // For example, a list of 3 favorites passes 3 to viewHidden.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.favorites
                    viewModelFavorites = viewModel.getFavorites();
                }
                // Keeps slot 0 observing the favorites LiveData that belongs to the current view
                // model.
                updateLiveDataRegistration(0, viewModelFavorites);


                if (viewModelFavorites != null) {
                    // read viewModel.favorites.getValue()
                    viewModelFavoritesGetValue = viewModelFavorites.getValue();
                }


                // read viewModel.favorites.getValue().size()
                viewModelFavoritesSize = viewModelFavoritesGetValue != null ? viewModelFavoritesGetValue.size() : 0;
                // read ViewUtils.viewHidden(viewModel.favorites.getValue().size())
                viewModelFavoritesSizeViewUtilsViewHiddenInt0 = ViewUtilsKt.viewHidden(viewModelFavoritesSize);
        }
        // A change to favorites alone (0x1) fails this test, so the text view keeps its current
        // text.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUpdateTimeGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The int from viewHidden is passed directly as the View visibility of the favorites
            // container.
            this.mboundView2.setVisibility(viewModelFavoritesSizeViewUtilsViewHiddenInt0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.favorites
        flag 1 (0x2L): viewModel.updateTime
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
