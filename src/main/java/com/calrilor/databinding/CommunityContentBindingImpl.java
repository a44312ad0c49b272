/*
 * Fills the community_content views from a CommunityModel item. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind; executeBindings later copies the item's fan page id, social
 * name, image and profile picture into two text views and two image views. The dirty bits are
 * shared state guarded by the object's lock: 0x1 marks a new item and 0x2, set by invalidateAll,
 * forces a full pass. executeBindings copies and clears the bits before reading the item. The root
 * and slots 1 to 4 have no id entry and are located by mapBindings, while slots 5 to 12 come from
 * the static id table.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.fragment.find.community.model.CommunityModel;

public class CommunityContentBindingImpl extends CommunityContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 12 hold views reached only by id. Slots 0 to 4 are the root and the four
        // views whose content executeBindings sets.
        sViewsWithIds.put(R.id.account_layout, 5);
        sViewsWithIds.put(R.id.content_title, 6);
        sViewsWithIds.put(R.id.content_date, 7);
        sViewsWithIds.put(R.id.content_description, 8);
        sViewsWithIds.put(R.id.go_to_article, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.nav_title, 11);
        sViewsWithIds.put(R.id.share, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public CommunityContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommunityContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // These are the views carrying bound expressions; clearing each tag drops the marker
        // mapBindings used to find them.
        this.account.setTag(null);
        this.fansClubName.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies outside the item bit, yet the 0x3 mask in executeBindings matches it,
                // so a full pass runs even if no item was ever set.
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
        // Variable id 2 routes to setItem. Any other id is left unset and reported false, so the
        // caller can tell it was not accepted.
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
            // OR keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 = 0x3, and one pass covers
            // both.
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
        String itemSocialName = null;
        String itemImage = null;
        String itemProfilePicture = null;
        String itemFanPageId = null;
        synchronized(this) {
            // Copying and zeroing under the lock means a setItem arriving during this pass sets
            // 0x1 again and queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityModel item = mItem;

        // Proceeds on a new item (0x1) or a full rebind (0x2). With both bits clear, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four strings stay null and are still passed to the text
                // views and the image adapter.
                if (item != null) {
                    // read item.socialName
                    itemSocialName = item.getSocialName();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.profilePicture
                    itemProfilePicture = item.getProfilePicture();
                    // read item.fanPageId
                    itemFanPageId = item.getFanPageId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.account, itemFanPageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansClubName, itemSocialName);
            // Each image call passes the not_found_list_default drawable, loaded from that view's
            // own context, as the third argument to DataBindingAdapter.setImageUrl.
            com.calrilor.adapter.DataBindingAdapter.setImageUrl(this.img, itemImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.img.getContext(), R.drawable.not_found_list_default));
            com.calrilor.adapter.DataBindingAdapter.setImageUrl(this.mboundView4, itemProfilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.not_found_list_default));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
