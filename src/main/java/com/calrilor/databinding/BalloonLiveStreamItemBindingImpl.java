/*
 * Binds one live-stream model to a row made of a root LinearLayout, an ImageView and a TextView.
 * Callers pass the model through setItem or setVariable, which store it, set a dirty bit and
 * request a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * then pushes the model's cover image URL and title into the two child views. After construction,
 * every read and write of mDirtyFlags is synchronized on this, and that field is the only state
 * the setters and the binding pass share.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrilor.R;
import com.calrilor.adapter.DataBindingAdapter;
import com.calrilor.fragment.home.liveStream.model.LiveStreamModel;

public class BalloonLiveStreamItemBindingImpl extends BalloonLiveStreamItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because none of the three views is looked up by resource id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public BalloonLiveStreamItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: slot 0 is the root LinearLayout, slot 1 the image
        // and slot 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BalloonLiveStreamItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view has been found; the other two views are handled the
        // same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view, so a later bind on that view can find it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call overwrites it
        // with 0x2, so the first pass binds even when no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already marks the whole layout stale and
                // executeBindings reacts to either bit under the mask 0x3.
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
        // Only variable id 2 is known; any other id changes nothing and returns false, so the
        // caller can tell the value was not applied.
        if (2 == variableId) {
            setItem((LiveStreamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LiveStreamModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before requestRebind, so the pass that is scheduled finds it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so bits set after this point stay in
            // mDirtyFlags for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCoverImage = null;
        java.lang.String itemTitle = null;
        LiveStreamModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, and both views are still written, with
                // null values.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.cover_image
                    itemCoverImage = item.getCover_image();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so both the image and
            // the title are rewritten; the not_found_default drawable goes to the adapter along
            // with the URL.
            DataBindingAdapter.setImageUrl(this.mboundView1, itemCoverImage, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.not_found_default));
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
