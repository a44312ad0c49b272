/*
 * Binds the exchange_confirm layout, which has no expressions. The class locates the views by id,
 * hands them to the parent constructor, and otherwise only keeps the dirty flag. sViewsWithIds
 * maps each view id to a slot in the array that mapBindings fills. The private constructor then
 * casts the slots in the parent's parameter order. Because nothing is computed, executeBindings
 * only clears the flag that invalidateAll sets.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class ExchangeConfirmBindingImpl extends ExchangeConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its slot. Slot 0 is kept for the root, so the eight ids take
    // slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.store, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.time_layout, 4);
    sViewsWithIds.put(R.id.coupon_alert, 5);
    sViewsWithIds.put(R.id.alert, 6);
    sViewsWithIds.put(R.id.submit, 7);
    sViewsWithIds.put(R.id.link, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ExchangeConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 9 is one slot for the root plus the eight ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ExchangeConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent constructor. For example, alert comes first but
    // reads bindings[6], because R.id.alert maps to 6, and toolbar comes last from bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared, since it is the only view held here that is not located by
    // id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 1 so the first pass runs, although that pass only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // There is a single bit because the layout has no variables.
      mDirtyFlags = 1;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are registered, so nothing is handled.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
