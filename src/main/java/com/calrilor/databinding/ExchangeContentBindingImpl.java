/*
 * Binds the exchange_content layout, which has no expressions. sViewsWithIds maps each of the
 * twenty-one view ids to a slot. mapBindings fills a 22-slot array, with the root FrameLayout in
 * slot 0. The private constructor casts each slot to its widget type in the parent's parameter
 * order. Beyond that, the class only keeps a single dirty flag, set by invalidateAll and cleared
 * by executeBindings.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class ExchangeContentBindingImpl extends ExchangeContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 21 follow these puts. Slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.total_point, 3);
    sViewsWithIds.put(R.id.content_img_layout, 4);
    sViewsWithIds.put(R.id.content_image_page, 5);
    sViewsWithIds.put(R.id.circlePageIndicator, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.point, 8);
    sViewsWithIds.put(R.id.status, 9);
    sViewsWithIds.put(R.id.description, 10);
    sViewsWithIds.put(R.id.deadline, 11);
    sViewsWithIds.put(R.id.date, 12);
    sViewsWithIds.put(R.id.restriction, 13);
    sViewsWithIds.put(R.id.link_layout, 14);
    sViewsWithIds.put(R.id.textView10, 15);
    sViewsWithIds.put(R.id.link, 16);
    sViewsWithIds.put(R.id.link_text, 17);
    sViewsWithIds.put(R.id.submit, 18);
    sViewsWithIds.put(R.id.out_of_stock, 19);
    sViewsWithIds.put(R.id.not_enough_points, 20);
    sViewsWithIds.put(R.id.step, 21);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ExchangeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 22 is one root slot plus the twenty-one ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ExchangeContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, not slot order. For example, circlePageIndicator
    // is first and reads bindings[6] because R.id.circlePageIndicator maps to 6, and loading reads
    // bindings[1].
    super(bindingComponent, root, 0
        , (com.viewpagerindicator.CirclePageIndicator) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[20]
        , (com.google.android.material.button.MaterialButton) bindings[19]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (com.google.android.material.chip.Chip) bindings[9]
        , (android.widget.LinearLayout) bindings[21]
        , (com.google.android.material.button.MaterialButton) bindings[18]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Only the root is untagged here, because the other views are found by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 1 so hasPendingBindings is true until the first pass clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Nothing is stored for any id, because the layout declares no variables.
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
      // There are no expressions, so a pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
