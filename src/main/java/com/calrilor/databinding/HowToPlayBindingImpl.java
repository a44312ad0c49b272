/*
 * Fills HowToPlayBinding from an inflated how_to_play tree; it binds no variables, so its only
 * work is mapping views. The constructor maps the tree into nine slots, hands slots 1 to 8 to the
 * base fields and keeps slot 0 as the root FrameLayout, then calls invalidateAll. mDirtyFlags
 * starts all-ones, invalidateAll sets it to 0x1, and executeBindings only clears it. After each
 * pass, therefore, hasPendingBindings returns false.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class HowToPlayBindingImpl extends HowToPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id gets a fixed slot; slot 0 is left for the root, which the constructor
        // reads by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_stream_banner, 1);
        sViewsWithIds.put(R.id.pano, 2);
        sViewsWithIds.put(R.id.fun_calrilor_recyclerview, 3);
        sViewsWithIds.put(R.id.theme_more, 4);
        sViewsWithIds.put(R.id.theme_recyclerview, 5);
        sViewsWithIds.put(R.id.scenic_recyclarview, 6);
        sViewsWithIds.put(R.id.food_more, 7);
        sViewsWithIds.put(R.id.food_recyclarview, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HowToPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HowToPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor's alphabetical parameters: slot 7
        // (food_more) comes first and slot 5 (theme_recyclerview) last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one first pass is scheduled even though there is nothing to
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is accepted and the value is ignored, since this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
