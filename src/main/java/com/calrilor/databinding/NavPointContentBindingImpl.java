/*
 * Binds the root and the sixteen id-bearing views of the nav_point_content layout into
 * NavPointContentBinding and tracks pending rebinds. mapBindings collects them into a
 * seventeen-slot array numbered by sViewsWithIds. The constructor casts every slot to its declared
 * view class, and invalidateAll then requests a rebind. Because the binding declares no variables
 * and observes no fields, executeBindings only resets mDirtyFlags under this object's lock.
 */
package com.calrilor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrilor.R;

public class NavPointContentBindingImpl extends NavPointContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 16 in the order the ids are listed, with slot 0 left for the root.
        // The 17 passed to mapBindings must stay one more than the highest slot.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_title, 2);
        sViewsWithIds.put(R.id.nav_point_content_scenic_name, 3);
        sViewsWithIds.put(R.id.nav_point_content_title, 4);
        sViewsWithIds.put(R.id.content_img_layout, 5);
        sViewsWithIds.put(R.id.circlePageIndicator, 6);
        sViewsWithIds.put(R.id.content_image_page, 7);
        sViewsWithIds.put(R.id.content_film_layout, 8);
        sViewsWithIds.put(R.id.content_film, 9);
        sViewsWithIds.put(R.id.imageView20, 10);
        sViewsWithIds.put(R.id.content_voice_layout, 11);
        sViewsWithIds.put(R.id.mediabtn, 12);
        sViewsWithIds.put(R.id.mediabar, 13);
        sViewsWithIds.put(R.id.timelayout, 14);
        sViewsWithIds.put(R.id.nav_point_content_description, 15);
        sViewsWithIds.put(R.id.nav_point_content_link_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavPointContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NavPointContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view class: for example, slot 6 is cast to
        // CirclePageIndicator and slot 7 to WrapContentHeightViewPager, and a different class in
        // the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.viewpagerindicator.CirclePageIndicator) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.calrilor.widget.WrapContentHeightViewPager) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root is slot 0 and is typed as a LinearLayout, so the top view of the layout must be
        // one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a pending rebind, and requestRebind below then schedules
                // executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field change, since the constructor registered zero local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
