/*
 * Binds the community section variant whose content is a WebView. The id table puts the
 * all-community LinearLayout at slot 1 and the WebView at slot 2, with the root LinearLayout at
 * slot 0. The RecyclerView field is left null. With no variables or observed fields, a rebind only
 * clears the dirty flag.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class IndexCommunityLayoutBindingEnImpl extends IndexCommunityLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers are the indexes the private constructor casts back: 1 for
    // index_all_community, 2 for communtiy_content.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.index_all_community, 1);
    sViewsWithIds.put(R.id.communtiy_content, 2);
  }

  public IndexCommunityLayoutBindingEnImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IndexCommunityLayoutBindingEnImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // null fills communityRecyclerview, so callers of this variant must use communtiyContent
    // instead.
    super(bindingComponent, root, 0
        , null
        , (android.webkit.WebView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Only the root, found without an id, has its tag cleared.
    this.indexCommunityLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single bit 0x1, so hasPendingBindings reports true until executeBindings clears
      // it.
      mDirtyFlags = 0x1L;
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
    // No variables exist, so every id is reported as set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so clearing the flag is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
