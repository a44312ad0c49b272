/*
 * Fills the event_list_item views from an EventModel. The title goes to title and the cover image
 * address goes to img through DataBindingAdapter.setImageUrl. The begin and end dates are joined
 * with "~" into date. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. Each calls
 * requestRebind, which leads to executeBindings. executeBindings takes and clears the flags under
 * the lock and then writes all three views together. setVariable accepts only variable id 2.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrilor.fragment.find.event.model.EventModel;

public class EventListItemBindingImpl extends EventListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set at first. The constructor's invalidateAll then replaces this with 2.
   */
  private long mDirtyFlags = -1L;
  public EventListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 4 slots. Slot 0 is the root LinearLayout, 1 is img, 2 is title and 3 is
    // date. The super call reorders them, so date takes bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EventListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.date.setTag(null);
    this.img.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs even without setItem, writing null text and a null image
    // address.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR, but the 0x3 mask still picks up any change.
      mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 matches notifyPropertyChanged(2) in setItem. Other ids return false.
    if (2 == variableId) {
      setItem((com.calrilor.fragment.find.event.model.EventModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable EventModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR under the lock so a concurrent snapshot in executeBindings cannot drop the bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. Changes made during the pass set a flag again and cause
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calrilor.fragment.find.event.model.EventModel item = mItem;
    java.lang.String itemImages_cover = null;
    java.lang.String javaLangStringItemDate_beginJavaLangStringAndItemDate_end1 = null;
    java.lang.String itemDate_beginJavaLangString = null;
    java.lang.String javaLangStringItemDate_begin = null;
    java.lang.String itemDate_end = null;
    java.lang.String itemTitle = null;

    // Runs for an item change (0x1) or a full invalidation (0x2). For example, flags 0x2 & 0x3 =
    // 2, which is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {



        // All four getters are read only for a non-null item; otherwise each string stays null.
        if (item != null) {
          // read item.images_cover
          itemImages_cover = item.getImages_cover();
          // read item.date_begin
          itemDate_beginJavaLangString = item.getDate_begin();
          // read item.title
          itemTitle = item.getTitle();
          // read item.date_end
          itemDate_end = item.getDate_end();
        }


        // read (item.date_begin) + ("~")
        javaLangStringItemDate_begin = (itemDate_beginJavaLangString) + ("~");
        // read ((item.date_begin) + ("~")) + (item.date_end)
        javaLangStringItemDate_beginJavaLangStringAndItemDate_end1 = (javaLangStringItemDate_begin) + (itemDate_end);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The date text is date_begin + "~" + date_end. For example, "X" and "Y" give "X~Y".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, javaLangStringItemDate_beginJavaLangStringAndItemDate_end1);
      // not_found_default is resolved through AppCompatResources on every dirty pass and passed to
      // the adapter along with the cover address.
      com.calrilor.adapter.DataBindingAdapter.setImageUrl(this.img, itemImages_cover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.img.getContext(), com.calrilor.R.drawable.not_found_default));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }
  /**
   * flag mapping
   *   flag 0 (0x1L): item
   *   flag 1 (0x2L): null
   * flag mapping end*/
}
