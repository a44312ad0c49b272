/*
 * Supplies the concrete binding for stay_content, a layout that includes four others whose
 * bindings must stay in step with it. Static tables give each view with an id and each include a
 * slot in a 39-entry array. mapBindings fills that array, and the private constructor casts the
 * slots into the base-class fields and registers the four child bindings. A 64-bit dirty mask
 * records why a rebind is pending: bits 0 to 3 are set when a child reports a change, and bit 4 is
 * set by invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to all four children.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.calrilor.R;

public class StayContentBindingImpl extends StayContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 matches the slot count passed to mapBindings, and the include table uses the same
        // slot numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Under the view in slot 1, content_photo goes to slot 3 and vpon_recommond_layout to slot
        // 6. The constructor later casts bindings[3] to ContentPhotoBinding for photo and
        // bindings[6] to VponRecommondLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"content_photo", "vpon_recommond_layout"},
            new int[] {3, 6},
            new int[] {R.layout.content_photo,
                R.layout.vpon_recommond_layout});
        // Under the view in slot 2, content_main_link_area goes to slot 4 and content_tag_layout
        // to slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"content_main_link_area", "content_tag_layout"},
            new int[] {4, 5},
            new int[] {R.layout.content_main_link_area,
                R.layout.content_tag_layout});
        // Views with ids take slots 7 to 38. Slots 0 to 2 hold the root FrameLayout and the two
        // LinearLayouts that host the includes, and none of these three has a field in the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.content_title, 8);
        sViewsWithIds.put(R.id.content_title_rate_layout, 9);
        sViewsWithIds.put(R.id.content_title_rate, 10);
        sViewsWithIds.put(R.id.content_title_review_count, 11);
        sViewsWithIds.put(R.id.content_description, 12);
        sViewsWithIds.put(R.id.expandable_text, 13);
        sViewsWithIds.put(R.id.expand_collapse, 14);
        sViewsWithIds.put(R.id.content_tel_layout, 15);
        sViewsWithIds.put(R.id.content_tel, 16);
        sViewsWithIds.put(R.id.content_location_info_layout, 17);
        sViewsWithIds.put(R.id.content_location_info, 18);
        sViewsWithIds.put(R.id.imageView9, 19);
        sViewsWithIds.put(R.id.content_opentime_layout, 20);
        sViewsWithIds.put(R.id.imageView15, 21);
        sViewsWithIds.put(R.id.content_opentime, 22);
        sViewsWithIds.put(R.id.content_consume_layout, 23);
        sViewsWithIds.put(R.id.content_consume, 24);
        sViewsWithIds.put(R.id.content_category_layout, 25);
        sViewsWithIds.put(R.id.content_category, 26);
        sViewsWithIds.put(R.id.content_ticket_layout, 27);
        sViewsWithIds.put(R.id.content_ticket_info, 28);
        sViewsWithIds.put(R.id.content_remind_layout, 29);
        sViewsWithIds.put(R.id.content_remind_info, 30);
        sViewsWithIds.put(R.id.content_parking_layout, 31);
        sViewsWithIds.put(R.id.content_parking_info, 32);
        sViewsWithIds.put(R.id.toolbar_shadow_background, 33);
        sViewsWithIds.put(R.id.toolbar_white_background, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.nav_title, 36);
        sViewsWithIds.put(R.id.share, 37);
        sViewsWithIds.put(R.id.favorite, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public StayContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: three tagged containers (0 to 2), four includes (3 to 6) and 32 views with ids
        // (7 to 38).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private StayContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the four child bindings, observed under local ids 0 to 3 as
        // routed in onFieldChange. Arguments follow the base constructor's name order, not slot
        // order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.calrilor.widget.ExpandableTextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.calrilor.databinding.ContentMainLinkAreaBinding) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (com.calrilor.databinding.ContentTagLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (com.calrilor.databinding.ContentPhotoBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (com.calrilor.databinding.VponRecommondLayoutBinding) bindings[6]
            );
        // Registering a child makes this binding listen for its changes, which then arrive in
        // onFieldChange.
        setContainedBinding(this.contentMainLinkArea);
        setContainedBinding(this.contentTagLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find the three container views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.photo);
        setContainedBinding(this.vponRecommendLayout);
        // Stores this binding on the root view so that bind returns it for the same tree.
        setRootTag(root);
        // Leaves a rebind pending, so the first pass also runs each child's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call the mask is exactly 0x10 and any
                // child bits are dropped. A full rebind runs every child anyway, so those bits are
                // not needed.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so a full rebind also refreshes the included layouts.
        photo.invalidateAll();
        contentMainLinkArea.invalidateAll();
        contentTagLayout.invalidateAll();
        vponRecommendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask first, then each child in turn, and returns true at the
        // first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photo.hasPendingBindings()) {
            return true;
        }
        if (contentMainLinkArea.hasPendingBindings()) {
            return true;
        }
        if (contentTagLayout.hasPendingBindings()) {
            return true;
        }
        if (vponRecommendLayout.hasPendingBindings()) {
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
        // Hands the same owner to each included binding, so any LiveData they observe follows the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        photo.setLifecycleOwner(lifecycleOwner);
        contentMainLinkArea.setLifecycleOwner(lifecycleOwner);
        contentTagLayout.setLifecycleOwner(lifecycleOwner);
        vponRecommendLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 is vponRecommendLayout, 1 is contentMainLinkArea, 2 is photo
        // and 3 is contentTagLayout. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVponRecommendLayout((com.calrilor.databinding.VponRecommondLayoutBinding) object, fieldId);
            case 1 :
                return onChangeContentMainLinkArea((com.calrilor.databinding.ContentMainLinkAreaBinding) object, fieldId);
            case 2 :
                return onChangePhoto((com.calrilor.databinding.ContentPhotoBinding) object, fieldId);
            case 3 :
                return onChangeContentTagLayout((com.calrilor.databinding.ContentTagLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVponRecommendLayout(com.calrilor.databinding.VponRecommondLayoutBinding ViewModel, int fieldId) {
        // Only a change to all of the child's properties (BR._all) counts; other field ids return
        // false and leave the mask unchanged. Example: with the mask at 0x10, this sets it to
        // 0x11.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMainLinkArea(com.calrilor.databinding.ContentMainLinkAreaBinding ViewModel, int fieldId) {
        // Same pattern using bit 1: a mask of 0x10 becomes 0x12.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoto(com.calrilor.databinding.ContentPhotoBinding ViewModel, int fieldId) {
        // Same pattern using bit 2: a mask of 0x10 becomes 0x14.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentTagLayout(com.calrilor.databinding.ContentTagLayoutBinding ViewModel, int fieldId) {
        // Same pattern using bit 3: a mask of 0x10 becomes 0x18.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run. A child change reported during this
            // pass therefore sets a fresh bit, which hasPendingBindings will still see.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so binding consists of running each child's
        // pending bindings in turn.
        executeBindingsOn(photo);
        executeBindingsOn(contentMainLinkArea);
        executeBindingsOn(contentTagLayout);
        executeBindingsOn(vponRecommendLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vponRecommendLayout
        flag 1 (0x2L): contentMainLinkArea
        flag 2 (0x4L): photo
        flag 3 (0x8L): contentTagLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
