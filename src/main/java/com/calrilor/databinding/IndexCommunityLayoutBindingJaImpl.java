/*
 * Binds a WebView-based variant of the community section with the same slots as the other WebView
 * variant. The root LinearLayout is at slot 0, index_all_community at 1 and communtiy_content at
 * 2, and communityRecyclerview stays null. No variables or observed fields exist, so the dirty
 * flag only marks that a pass is due.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class IndexCommunityLayoutBindingJaImpl extends IndexCommunityLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 1 holds index_all_community and slot 2 the WebView, matching the casts in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.index_all_community, 1);
    sViewsWithIds.put(R.id.communtiy_content, 2);
  }

  public IndexCommunityLayoutBindingJaImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IndexCommunityLayoutBindingJaImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes null for the RecyclerView; callers use communtiyContent for this variant.
    super(bindingComponent, root, 0
        , null
        , (android.webkit.WebView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Only the root view, found at slot 0 without an id, has its tag cleared.
    this.indexCommunityLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single flag 0x1, which executeBindings resets to 0.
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
    // Every variable id is reported as set, since nothing is declared to receive it.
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
    // No bindings exist, so the pass only resets the flag.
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
