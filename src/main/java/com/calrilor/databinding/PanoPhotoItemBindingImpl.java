/*
 * Concrete binding for pano_photo_item that shows a model's thumbnail in the image view. setItem
 * stores the model, sets dirty bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the lock. When either bit was set, it passes the thumbnail
 * string and a fallback drawable to DataBindingAdapter.setImageUrl. The model itself is not
 * observed, so changing its thumbnail after binding has no effect until setItem or invalidateAll
 * runs again.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class PanoPhotoItemBindingImpl extends PanoPhotoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; both views are found through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PanoPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the FrameLayout root in slot 0 and the image in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PanoPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The image's tag only marked it for mapping; clearing it leaves the tag free.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 2 is the variable id of item
        if (2 == variableId) {
            setItem((com.calrilor.model.PanoPhotoModel) variable);
        }
        else {
            // Any id other than 2 is not handled here, and false reports that to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calrilor.model.PanoPhotoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // The flags are taken and zeroed under the lock, so a setItem call during the pass
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.calrilor.model.PanoPhotoModel item = mItem;
        java.lang.String itemThumbnail = null;

        // Example: a newly set item gives a snapshot of 0x1, and 0x1 & 0x3 is nonzero, so the
        // thumbnail is read; with a null item, itemThumbnail stays null and null is still passed
        // on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.thumbnail
                    itemThumbnail = item.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fallback drawable is looked up from the image's context on every pass.
            com.calrilor.adapter.DataBindingAdapter.setImageUrl(this.image, itemThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.not_found_list_default));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
