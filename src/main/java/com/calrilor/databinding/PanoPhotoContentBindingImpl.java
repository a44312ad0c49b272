/*
 * Concrete binding for the photo screen. It finds the root frame, the image, an id label and the
 * views reached only by id. On each rebind it loads the item's normal image URL into img and
 * formats the item's id into the label with the photo360_id string. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each is followed by a rebind request. executeBindings reads and
 * clears the flags under the lock. If either bit is set, it computes both values and writes them
 * through DataBindingAdapter.setImageUrl and TextViewBindingAdapter.setText.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.adapter.DataBindingAdapter;

public class PanoPhotoContentBindingImpl extends PanoPhotoContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views reached only by id fill slots 3 to 11. Slots 0, 1 and 2 are the root, img and the
        // id label; the binding writes the last two, so they need no entry here.
        sViewsWithIds.put(R.id.loading_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.download, 6);
        sViewsWithIds.put(R.id.favorite, 7);
        sViewsWithIds.put(R.id.favorite_img, 8);
        sViewsWithIds.put(R.id.favorite_title, 9);
        sViewsWithIds.put(R.id.play, 10);
        sViewsWithIds.put(R.id.report, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PanoPhotoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PanoPhotoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes views in field order, not slot order. For example, download
        // comes from slot 6 and img from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // img is both an exposed field and a bound view, so its tag is cleared through the field
        // the superclass has just assigned.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to 0x2, so the first pass runs the image and id expressions
        // even when no item has been set.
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
        // 2 is the binding id of the "item" variable
        if (2 == variableId) {
            setItem((com.calrilor.model.PanoPhotoModel) variable);
        }
        else {
            // Ids other than 2 return false, so a generic caller learns that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calrilor.model.PanoPhotoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full refresh. Together the bits read 0x3, and the next pass
            // clears both at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change is never reported and never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets a setItem that arrives during the view writes
        // set a new bit and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // itemId defaults to 0, so a null item still produces an id label formatted with 0 rather
        // than a blank one.
        int itemId = 0;
        com.calrilor.model.PanoPhotoModel item = mItem;
        java.lang.String itemNormal = null;
        java.lang.String photo360IdText = null;

        // Either dirty bit leads here through mask 0x3. For example, flags of 0x2 from
        // invalidateAll alone still recompute both the URL and the label.
        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null, itemNormal stays null. The label text comes from
                // String.format without a Locale argument, so the device's default locale decides
                // how the id's digits are written.
                if (item != null) {
                    // read item.id
                    itemId = item.getId();
                    // read item.normal
                    itemNormal = item.getNormal();
                }


                // format @string/photo360_id with item.id
                photo360IdText = String.format(mboundView2.getResources().getString(R.string.photo360_id), itemId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The not_found_default drawable is looked up from img's context on each pass and
            // passed to setImageUrl along with the URL, which is null when no item is set.
            DataBindingAdapter.setImageUrl(this.img, itemNormal, androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.not_found_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, photo360IdText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
