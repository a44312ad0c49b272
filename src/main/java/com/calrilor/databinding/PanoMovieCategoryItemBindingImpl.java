/*
 * Concrete binding for the category item layout. It captures the frame, image, text and
 * RecyclerView views, and copies the item's image URL and category into the image and text views
 * whenever the item changes. setItem and invalidateAll raise bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object's lock and applies
 * the values. The image goes through DataBindingAdapter.setImageUrl with the not_found_default
 * drawable as an extra argument, and the category goes through TextViewBindingAdapter.setText.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.adapter.DataBindingAdapter;

public class PanoMovieCategoryItemBindingImpl extends PanoMovieCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView has an id but no binding expression, so it is located by id and lands
        // in slot 3 of the bindings array. Slots 0 to 2 hold the root frame, the image and the
        // text view.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PanoMovieCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, indices 0 to 3, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PanoMovieCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags on the bound views are cleared once the views are captured. setRootTag then links
        // this binding to the root, so bind(view) can find it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the 0x2 bit, so the first executeBindings
        // still runs the item expressions even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so a pending item bit is dropped.
                // executeBindings tests both bits with mask 0x3, so either bit takes the same
                // path.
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
        // 2 is the binding id of the "item" variable
        if (2 == variableId) {
            setItem((com.calrilor.model.PanoMovieModel) variable);
        }
        else {
            // Any other variable id returns false, telling a generic caller that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calrilor.model.PanoMovieModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Worked case: right after construction the flags are 0x2. setItem makes them 0x3, and
            // the next executeBindings takes that value and resets the field to 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, the item variable, before the view update is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setItem that runs while the views are
        // being updated therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrilor.model.PanoMovieModel item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null. The text view gets null text, and
                // setImageUrl receives a null URL along with the placeholder drawable.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.category
                    itemCategory = item.getCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fallback drawable is resolved again from the image view's context on every pass
            // that has a dirty bit set.
            DataBindingAdapter.setImageUrl(this.mboundView1, itemImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.not_found_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
