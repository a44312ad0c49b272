/*
 * Wires the shop content layout's views into the base class fields and ties four included layouts
 * into its binding lifecycle. The static tables tell mapBindings where each view and included
 * binding goes in a 41-slot array. The private constructor hands those slots to the base,
 * registers the child bindings and marks everything dirty. After that, each lifecycle call is
 * forwarded to the four children: invalidateAll and setLifecycleOwner fan out, and
 * hasPendingBindings asks each child. executeBindings runs each child's pending work, and
 * onFieldChange turns a child's change notice into one bit of mDirtyFlags. No data is written to
 * this layout's own views.
 */
package com.calrilor.databinding;

import android.view.View;

import com.calrilor.R;

public class ShopContentBindingImpl extends ShopContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 matches the array size: slot 0 is the root, slots 1–2 the inner layouts, 3–6 the
        // included bindings and 7–40 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The three arrays are parallel. Inside slot 1 (firstInnerLayout), the include tagged
        // content_photo fills slot 3 and vpon_recommond_layout fills slot 6, each from the
        // resource at the same position.
        sIncludes.setIncludes(1, 
            new String[] {"content_photo", "vpon_recommond_layout"},
            new int[] {3, 6},
            new int[] {R.layout.content_photo, R.layout.vpon_recommond_layout});
        // Slot 2 (secondInnerLayout) holds the other two includes, which fill slots 4 and 5.
        sIncludes.setIncludes(2, 
            new String[] {"content_main_link_area", "content_tag_layout"},
            new int[] {4, 5},
            new int[] {R.layout.content_main_link_area, R.layout.content_tag_layout});
        // Ids start at slot 7, after the root, the two inner layouts and the four includes.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.content_traffic_layout, 33);
        sViewsWithIds.put(R.id.content_traffic_info, 34);
        sViewsWithIds.put(R.id.toolbar_shadow_background, 35);
        sViewsWithIds.put(R.id.toolbar_white_background, 36);
        sViewsWithIds.put(R.id.toolbar, 37);
        sViewsWithIds.put(R.id.nav_title, 38);
        sViewsWithIds.put(R.id.share, 39);
        sViewsWithIds.put(R.id.favorite, 40);
    }
    private final android.widget.FrameLayout rootFrameLayout;
    private final android.widget.LinearLayout firstInnerLayout;
    private final android.widget.LinearLayout secondInnerLayout;

    public ShopContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ShopContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots; onFieldChange maps slots 0–3 to the four included bindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.calrilor.widget.ExpandableTextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (ContentMainLinkAreaBinding) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (ContentTagLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (ContentPhotoBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (VponRecommondLayoutBinding) bindings[6]
            );
        // Makes this binding the container of the child, so the child's rebinding goes through
        // this binding; each of the four includes gets this call.
        setContainedBinding(this.contentMainLinkArea);
        setContainedBinding(this.contentTagLayout);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.firstInnerLayout = (android.widget.LinearLayout) bindings[1];
        this.firstInnerLayout.setTag(null);
        this.secondInnerLayout = (android.widget.LinearLayout) bindings[2];
        this.secondInnerLayout.setTag(null);
        setContainedBinding(this.photo);
        setContainedBinding(this.vponRecommendLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags, set by the field initializer after the super call,
        // with 0x10 and invalidates every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) is the invalidate-all bit, separate from the per-child bits
                // 0x1–0x8.
                mDirtyFlags = 0x10L;
        }
        // Children keep their own dirty state, so each is invalidated directly; otherwise only
        // this binding's flag would be set.
        photo.invalidateAll();
        contentMainLinkArea.invalidateAll();
        contentTagLayout.invalidateAll();
        vponRecommendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole layout pending even when this binding's own
        // flags are 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; true is returned for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts then observe against the same owner as this binding.
        photo.setLifecycleOwner(lifecycleOwner);
        contentMainLinkArea.setLifecycleOwner(lifecycleOwner);
        contentTagLayout.setLifecycleOwner(lifecycleOwner);
        vponRecommendLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to child: 0 is vponRecommendLayout, 1 contentMainLinkArea, 2 photo and 3
        // contentTagLayout. Any other slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVponRecommendLayout((VponRecommondLayoutBinding) object, fieldId);
            case 1 :
                return onChangeContentMainLinkArea((ContentMainLinkAreaBinding) object, fieldId);
            case 2 :
                return onChangePhoto((ContentPhotoBinding) object, fieldId);
            case 3 :
                return onChangeContentTagLayout((ContentTagLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVponRecommendLayout(VponRecommondLayoutBinding VponRecommendLayout, int fieldId) {
        // Only fieldId 0 is treated as a change; any other id returns false and leaves the flags
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMainLinkArea(ContentMainLinkAreaBinding ContentMainLinkArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoto(ContentPhotoBinding Photo, int fieldId) {
        // Example: flags at 0, photo reports fieldId 0, flags become 0x4 and hasPendingBindings
        // now returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentTagLayout(ContentTagLayoutBinding ContentTagLayout, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are cleared under the lock before the children run, so a change noted during
            // the child calls sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in this fixed order.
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
