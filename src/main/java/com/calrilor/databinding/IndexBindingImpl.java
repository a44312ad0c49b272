/*
 * Binds the home-screen layout by filling 36 view slots. Slots 2 to 4 hold three included layouts
 * placed inside the LinearLayout at slot 1, and slots 5 to 35 are views found by id. The public
 * constructor has mapBindings walk the root into an Object array. The private constructor then
 * casts each slot into a superclass field, registers the included bindings as children and
 * schedules the first bind. This layout declares no variables of its own. Its work is therefore
 * tracking which child changed in mDirtyFlags and forwarding invalidation, pending checks,
 * lifecycle owner and execution to the three children.
 */
package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class IndexBindingImpl extends IndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 36 covers slots 0 to 35: root at 0, the include container at 1, includes at 2
        // to 4 and id views at 5 to 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The three arrays are parallel and all hang off slot 1, so the layout name, slot number
        // and layout resource at each position must agree.
        sIncludes.setIncludes(1, 
            new String[] {"index_link_area", "vpon_recommond_layout", "index_community_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.index_link_area, R.layout.vpon_recommond_layout, R.layout.index_community_layout});
        // Each id maps to the slot where mapBindings stores the found view, and the private
        // constructor reads the views back by these same numbers, so changing one side means
        // changing both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_scrollview, 5);
        sViewsWithIds.put(R.id.index_one_banner, 6);
        sViewsWithIds.put(R.id.index_banner, 7);
        sViewsWithIds.put(R.id.bulletin_layout, 8);
        sViewsWithIds.put(R.id.bulletin, 9);
        sViewsWithIds.put(R.id.weather_layout, 10);
        sViewsWithIds.put(R.id.weather_icon, 11);
        sViewsWithIds.put(R.id.weather_county, 12);
        sViewsWithIds.put(R.id.weather_temp, 13);
        sViewsWithIds.put(R.id.imageView5, 14);
        sViewsWithIds.put(R.id.weather_rain_prob, 15);
        sViewsWithIds.put(R.id.balloon, 16);
        sViewsWithIds.put(R.id.exchange, 17);
        sViewsWithIds.put(R.id.summer_travel, 18);
        sViewsWithIds.put(R.id.pano, 19);
        sViewsWithIds.put(R.id.recommend_layout, 20);
        sViewsWithIds.put(R.id.content_image_page, 21);
        sViewsWithIds.put(R.id.linePageIndicator, 22);
        sViewsWithIds.put(R.id.index_news, 23);
        sViewsWithIds.put(R.id.textView10, 24);
        sViewsWithIds.put(R.id.index_all_news, 25);
        sViewsWithIds.put(R.id.news_recyclerview, 26);
        sViewsWithIds.put(R.id.index_activity_layout, 27);
        sViewsWithIds.put(R.id.index_all_event, 28);
        sViewsWithIds.put(R.id.event_recyclerview, 29);
        sViewsWithIds.put(R.id.index_slowfood_layout, 30);
        sViewsWithIds.put(R.id.index_all_shop, 31);
        sViewsWithIds.put(R.id.shop_recyclerview, 32);
        sViewsWithIds.put(R.id.logo, 33);
        sViewsWithIds.put(R.id.notification, 34);
        sViewsWithIds.put(R.id.faq, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public IndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private IndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, and it matches
        // localFieldId 0 to 2 in onFieldChange. Arguments follow the superclass parameter order,
        // not slot order; for example, bindings[16] comes first.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (krelve.view.Kanner) bindings[7]
            , (com.calrilor.databinding.IndexCommunityLayoutBinding) bindings[4]
            , (com.calrilor.databinding.IndexLinkAreaBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (com.viewpagerindicator.LinePageIndicator) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (com.calrilor.databinding.VponRecommondLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Registering each included binding as contained lets this binding drive it, through
        // executeBindingsOn and the forwarding methods below.
        setContainedBinding(this.indexCommunityLayout);
        setContainedBinding(this.indexLinkArea);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and the include container have no field of their own in the superclass, so they
        // are kept here and their tags are cleared once captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.vponRecommendLayout);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Must come after every field is set, because invalidateAll calls into the three child
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8), the bit tied to no child, is set to mean "refresh everything";
                // bits 0 to 2 are set later by the onChange methods.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so a full refresh also reaches the included layouts.
        indexLinkArea.invalidateAll();
        vponRecommendLayout.invalidateAll();
        indexCommunityLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child in turn; the first one with
            // pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (indexLinkArea.hasPendingBindings()) {
            return true;
        }
        if (vponRecommendLayout.hasPendingBindings()) {
            return true;
        }
        if (indexCommunityLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so all three included bindings observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        indexLinkArea.setLifecycleOwner(lifecycleOwner);
        vponRecommendLayout.setLifecycleOwner(lifecycleOwner);
        indexCommunityLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed child's index, 0 to 2; any other value marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVponRecommendLayout((com.calrilor.databinding.VponRecommondLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIndexLinkArea((com.calrilor.databinding.IndexLinkAreaBinding) object, fieldId);
            case 2 :
                return onChangeIndexCommunityLayout((com.calrilor.databinding.IndexCommunityLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVponRecommendLayout(com.calrilor.databinding.VponRecommondLayoutBinding VponRecommendLayout, int fieldId) {
        // Only fieldId 0 (the whole object changed) is treated as a change, setting bit 0x1; other
        // field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexLinkArea(com.calrilor.databinding.IndexLinkAreaBinding IndexLinkArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is the link area's flag in the mapping below.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexCommunityLayout(com.calrilor.databinding.IndexCommunityLayoutBinding IndexCommunityLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is the community section's flag; for example, after 0x8 from
                    // invalidateAll, this makes the flags 0xC.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change raised while they execute
            // therefore sets a fresh bit that survives for another pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the order link area, recommendation layout,
        // community section.
        executeBindingsOn(indexLinkArea);
        executeBindingsOn(vponRecommendLayout);
        executeBindingsOn(indexCommunityLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vponRecommendLayout
        flag 1 (0x2L): indexLinkArea
        flag 2 (0x4L): indexCommunityLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
