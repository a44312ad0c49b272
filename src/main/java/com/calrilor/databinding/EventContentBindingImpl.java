/*
 * Concrete binding for event_content that locates its views and links one included content_photo
 * binding. mapBindings uses sIncludes to create that child binding at slot 2, and sViewsWithIds to
 * place the views that have ids. This binding writes no values of its own. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach into the child as well.
 * When the child reports field 0 as changed, flag 0 is set.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class EventContentBindingImpl extends EventContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in total. The include entry says the view at slot 1 contains a
        // content_photo layout, whose binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"content_photo"},
            new int[] {2},
            new int[] {R.layout.content_photo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.content_title, 4);
        sViewsWithIds.put(R.id.content_date, 5);
        sViewsWithIds.put(R.id.content_description, 6);
        sViewsWithIds.put(R.id.content_location_info_layout, 7);
        sViewsWithIds.put(R.id.imageView21, 8);
        sViewsWithIds.put(R.id.content_location_info, 9);
        sViewsWithIds.put(R.id.imageView9, 10);
        sViewsWithIds.put(R.id.content_link_layout, 11);
        sViewsWithIds.put(R.id.imageView22, 12);
        sViewsWithIds.put(R.id.content_link_title, 13);
        sViewsWithIds.put(R.id.content_link_content, 14);
        sViewsWithIds.put(R.id.toolbar_shadow_background, 15);
        sViewsWithIds.put(R.id.toolbar_white_background, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.nav_title, 18);
        sViewsWithIds.put(R.id.share, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public EventContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the highest slot, 19, plus one, and matches the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EventContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds a ContentPhotoBinding, not a View, because the include table has
        // mapBindings build the included layout's binding there.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (com.calrilor.databinding.ContentPhotoBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the LinearLayout that holds the include. It has no public field, so it is kept
        // here.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of photo, so changes the child reports arrive in
        // onFieldChange as local field 0.
        setContainedBinding(this.photo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only; executeBindings clears all flags anyway.
                mDirtyFlags = 0x2L;
        }
        // Passes invalidation to the child, so a full refresh also refreshes the photo layout.
        photo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, even when this binding's own flags
        // are clear.
        if (photo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        photo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field, and it is the photo binding; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePhoto((com.calrilor.databinding.ContentPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoto(ContentPhotoBinding Photo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child sets flag 0 and reports a change. Any other id
            // returns false and leaves the flags as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag, including the photo bit, then runs the child's pending bindings;
        // there are no values of its own to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(photo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
}
