/*
 * Fills LiveListItemBinding's views and shows a LiveStreamModel in them, with its title in a text
 * view and its cover image loaded from a URL into an image view. Two dirty bits share mDirtyFlags:
 * 0x1 is set by setItem and 0x2 by invalidateAll. The constructor calls invalidateAll, so the
 * first pass runs even with no item. executeBindings takes both bits under the lock, then reads
 * mItem and writes both views when either bit was set.
 */
package com.calrilor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrilor.R;

public class LiveListItemBindingImpl extends LiveListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Mapping starts at slot 3 because slots 1 and 2 hold img and title, which are found by
        // their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 3);
        sViewsWithIds.put(R.id.weather_layout, 4);
        sViewsWithIds.put(R.id.weather_icon, 5);
        sViewsWithIds.put(R.id.weather_county, 6);
        sViewsWithIds.put(R.id.weather_temp, 7);
        sViewsWithIds.put(R.id.imageView5, 8);
        sViewsWithIds.put(R.id.weather_rain_prob, 9);
        sViewsWithIds.put(R.id.uvi_layout, 10);
        sViewsWithIds.put(R.id.uvi, 11);
        sViewsWithIds.put(R.id.uvi_text, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public LiveListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is slots 0 to 12: the root, two tagged views and ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LiveListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // img, title and the root CardView carry binding tags; each is cleared after mapping so it
        // is not read again.
        this.img.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1, so a full rebind is recorded apart from an item
                // change, and both are caught by the 0x3 mask.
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

    /**
     * Lets generic code set the item by its binding id; the cast throws ClassCastException if the
     * value is not a LiveStreamModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the item variable
        if (2 == variableId) {
            setItem((com.calrilor.fragment.home.liveStream.model.LiveStreamModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller it was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calrilor.fragment.home.liveStream.model.LiveStreamModel Item) {
        // mItem is written before the flag, so the pass that the flag triggers reads the new
        // model.
        this.mItem = Item;
        synchronized(this) {
            // ORs in the bit so a pending 0x2 from invalidateAll is kept; after the constructor,
            // 0x2 with 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 2, the item, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem that arrives during the
        // pass sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String liveStreamModelCoverImage = null;
        String liveStreamModelTitle = null;
        com.calrilor.fragment.home.liveStream.model.LiveStreamModel item = mItem;

        // Masking with 0x3 tests both bits; for example 0x2 alone, from the constructor, still
        // enters and binds null values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both locals stay null, so the title is set to null and the
                // image gets a null URL.
                if (item != null) {
                    // read item.title
                    liveStreamModelTitle = item.getTitle();
                    // read item.cover_image
                    liveStreamModelCoverImage = item.getCover_image();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fallback drawable is loaded from the image view's own context on each pass and
            // passed to the adapter together with the URL.
            com.calrilor.adapter.DataBindingAdapter.setImageUrl(this.img, liveStreamModelCoverImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.not_found_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, liveStreamModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
