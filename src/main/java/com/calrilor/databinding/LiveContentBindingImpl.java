/*
 * Fills LiveContentBinding's twenty view fields from the views found in live_content and runs the
 * data-binding dirty-flag cycle for a layout with no variables. mapBindings walks the root view
 * and puts each view in the slot given by sViewsWithIds, with the root in slot 0. The constructor
 * passes those slots to the superclass, then calls invalidateAll so one pass is scheduled.
 * executeBindings only clears the flag, which is all hasPendingBindings checks.
 */
package com.calrilor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrilor.R;

public class LiveContentBindingImpl extends LiveContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives nineteen ids the slots 1 to 19; the root, which has no entry here, lands in slot
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_title, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.imageView49, 5);
        sViewsWithIds.put(R.id.weather_layout, 6);
        sViewsWithIds.put(R.id.weather_icon, 7);
        sViewsWithIds.put(R.id.weather_county, 8);
        sViewsWithIds.put(R.id.weather_temp, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.weather_rain_prob, 11);
        sViewsWithIds.put(R.id.uvi_layout, 12);
        sViewsWithIds.put(R.id.uvi, 13);
        sViewsWithIds.put(R.id.uvi_text, 14);
        sViewsWithIds.put(R.id.summary, 15);
        sViewsWithIds.put(R.id.mapButton, 16);
        sViewsWithIds.put(R.id.history_layout, 17);
        sViewsWithIds.put(R.id.textView10, 18);
        sViewsWithIds.put(R.id.history_content, 19);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LiveContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 20 is the root plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LiveContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as mainLayout, so the public field and the root view are the
        // same object.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the root's mapping tag once mainLayout is set by the superclass, which is why
        // this runs after super.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and asks for a pass, so hasPendingBindings is true until that pass runs.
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
            // Returns true whenever any bit is left, including the all-ones start value if
            // invalidateAll has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (a count of 0 goes to super), so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
}
