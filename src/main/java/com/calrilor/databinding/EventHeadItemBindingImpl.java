/*
 * Copies EventModel.getTitle into the title view of event_head_item. mDirtyFlags tracks what is
 * stale: setItem sets bit 0x1 and invalidateAll sets bit 0x2. Each then calls requestRebind, which
 * leads to executeBindings. executeBindings takes and clears the flags under the object's lock and
 * then writes the text. setVariable accepts only variable id 2.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrilor.fragment.find.event.model.EventModel;

public class EventHeadItemBindingImpl extends EventHeadItemBinding {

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
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 2.
   */
  private long mDirtyFlags = -1L;
  public EventHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 2-slot array. Slot 0 is the root LinearLayout and slot 1 is the title
    // view, matching the casts in the private constructor. No ids or included layouts are
    // registered.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private EventHeadItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on the located views once the binding holds direct references to them.
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Forces a first pass even if setItem is never called. In that case item is null and the title
    // text is set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR. Any pending 0x1 bit is dropped, but the 0x3 mask in
      // executeBindings still covers the pass.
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
    // Id 2 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
    // false, which tells the caller the variable does not belong to this layout.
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
      // OR under the lock so the bit is not lost if a concurrent executeBindings is taking its
      // snapshot.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // The local field count is 0, so no observable fields are registered and no field change
        // is handled.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setItem that arrives while the views are being
      // updated sets the flag again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calrilor.fragment.find.event.model.EventModel item = mItem;
    java.lang.String javaLangStringItemTitle = null;

    // The mask covers both bits. After only setItem, flags are 0x1 and 0x1 & 0x3 = 1, so the title
    // is read. After only invalidateAll, flags are 0x2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {



        // When item is null the string stays null and the TextView is given null text.
        if (item != null) {
          // read item.title
          javaLangStringItemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, javaLangStringItemTitle);
    }
  }
  /**
   * flag mapping
   *   flag 0 (0x1L): item
   *   flag 1 (0x2L): null
   * flag mapping end*/
}
