/*
 * Fills a community card from a CommunityModel. setItem stores the model, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later copies the model's date, summary and title into three
 * TextViews and its image and profile-picture URLs into two image views. Views are found without
 * an id table across six slots, with the CardView root at slot 0. invalidateAll sets bit 0x2, so a
 * full refresh redraws the views even when no model has been set.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class IndexCommunityItemBindingImpl extends IndexCommunityItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public IndexCommunityItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 slots are 0 card root, 1 img, 2 date, 3 title, 4 subtitle and 5 imgFansClub, as cast
    // in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IndexCommunityItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 0 observed fields means the model is not watched for its own changes; only
    // setItem triggers a redraw.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (com.subinkrishna.widget.CircularImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Tags are cleared on every captured view once its reference is held.
    this.date.setTag(null);
    this.img.setTag(null);
    this.imgFansClub.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the flag tied to no variable; executeBindings tests the mask 0x3, so this alone
      // causes a full redraw.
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
    // 2 is the item's property id; any other id returns false, telling the caller this layout has
    // no such variable.
    if (2 == variableId) {
      setItem((com.calrilor.fragment.find.community.model.CommunityModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The steps run in order: store the model, mark 0x1, notify property 2, then schedule a rebind.
   * The views change only when executeBindings runs.
   */
  public void setItem(@Nullable com.calrilor.fragment.find.community.model.CommunityModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under one lock, so a setItem arriving during the update sets a
      // new bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDate = null;
    java.lang.String itemSummary = null;
    java.lang.String itemTitle = null;
    java.lang.String itemImage = null;
    com.calrilor.fragment.find.community.model.CommunityModel item = mItem;
    java.lang.String itemProfilePicture = null;

    // Either bit enables the reads. For example, dirtyFlags 0x2 with mItem null leaves all five
    // strings null.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null item skips every getter, so the views receive null text and null URLs.
      if (item != null) {
        // read item.date
        itemDate = item.getDate();
        // read item.summary
        itemSummary = item.getSummary();
        // read item.title
        itemTitle = item.getTitle();
        // read item.image
        itemImage = item.getImage();
        // read item.profilePicture
        itemProfilePicture = item.getProfilePicture();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemDate);
      // Each image gets its URL plus a fallback drawable: not_found_default for img and
      // not_found_list_default for the profile picture.
      com.calrilor.adapter.DataBindingAdapter.setImageUrl(this.img, itemImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.img.getContext(), R.drawable.not_found_default));
      com.calrilor.adapter.DataBindingAdapter.setImageUrl(this.imgFansClub, itemProfilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgFansClub.getContext(), R.drawable.not_found_list_default));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSummary);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
