/*
 * Shows one CommunityModel in a CardView row. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then copies date, summary, title, image and profile picture
 * into three text views and two image views. The dirty bits are shared under the object's lock,
 * with 0x2 set by invalidateAll for a full pass. executeBindings takes and clears the bits before
 * reading the item. Only the LinearLayout comes from the static id table; the root and five bound
 * views fill slots 0 to 5 and are located by mapBindings.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.fragment.find.community.model.CommunityModel;

public class CommunityListItemBindingImpl extends CommunityListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single entry puts the LinearLayout at slot 6 of the seven-slot array.
        sViewsWithIds.put(R.id.linearLayout, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public CommunityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommunityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the root and on every view whose content executeBindings sets.
        this.date.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 becomes 0x2, which the 0x3
                // mask treats the same way.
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
        // Id 2 is the only variable this binding takes. Other ids return false without touching
        // mItem.
        if (2 == variableId) {
            setItem((CommunityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommunityModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Keeps any pending 0x2: 0x2 | 0x1 gives 0x3.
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
        String itemDate = null;
        String itemSummary = null;
        String itemImage = null;
        String itemTitle = null;
        String itemProfilePicture = null;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setItem during the pass set 0x1
            // afresh and schedule a second pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityModel item = mItem;

        // The mask 0x3 covers a new item (0x1) and a full rebind (0x2). With both clear, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null the five strings stay null and are still passed to the
                // views.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.summary
                    itemSummary = item.getSummary();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.profilePicture
                    itemProfilePicture = item.getProfilePicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The summary goes to subtitle and the profile picture to the image view in slot 5.
            // Both image calls receive not_found_list_default, loaded from each view's own
            // context, as their third argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemDate);
            com.calrilor.adapter.DataBindingAdapter.setImageUrl(this.img, itemImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.img.getContext(), R.drawable.not_found_list_default));
            com.calrilor.adapter.DataBindingAdapter.setImageUrl(this.mboundView5, itemProfilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.not_found_list_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
