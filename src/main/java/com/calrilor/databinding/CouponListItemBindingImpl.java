/*
 * Concrete binding for coupon_list_item that copies a CouponModel's title and shop name into two
 * TextViews. The public constructor has mapBindings walk the root into a nine-slot array, with
 * sViewsWithIds placing the views that have ids at fixed slots. The private constructor hands
 * those slots to the base class. setItem stores the model, sets a dirty bit and calls
 * requestRebind. executeBindings later reads and clears mDirtyFlags under the object's lock, and
 * writes the texts only if bit 0 or bit 1 was set.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class CouponListItemBindingImpl extends CouponListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots. Slots 0 to 2, which hold the root, title and shop, are not
        // listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.imageView23, 4);
        sViewsWithIds.put(R.id.imageView25, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.imageView26, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CouponListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the highest slot used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CouponListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot in the base constructor's parameter order; for example,
        // slot 7 becomes date and slot 1 becomes title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shop.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later bind call on that same view can find
        // it.
        setRootTag(root);
        // Queues the first rebind, so the texts are written even if setItem is never called; both
        // are null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with flag 1, which the 0x3
                // mask in executeBindings still treats as dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setItem or invalidateAll call until the next executeBindings clears the
     * flags.
     */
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
        // Accepts only variable id 2, the same id that setItem passes to notifyPropertyChanged.
        // Any other id returns false and leaves the binding unchanged. A value that is not a
        // CouponModel throws ClassCastException at the cast.
        if (2 == variableId) {
            setItem((com.calrilor.fragment.find.coupon.model.CouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calrilor.fragment.find.coupon.model.CouponModel Item) {
        // The field is written outside the lock; only mDirtyFlags is guarded.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always returns false, because the constructor registered zero local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step, so a setItem that arrives during the update sets
        // fresh bits and requests a new rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        // Reads mItem once, so both texts come from the same model even if setItem runs meanwhile.
        com.calrilor.fragment.find.coupon.model.CouponModel item = mItem;
        java.lang.String itemShop_name = null;

        // The 0x3 mask covers flag 0 (item) and flag 1 (invalidateAll). For example, after setItem
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both strings stay null and null is passed to setText.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.shop_name
                    itemShop_name = item.getShop_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shop, itemShop_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
