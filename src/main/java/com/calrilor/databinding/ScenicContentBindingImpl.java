package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.calrilor.R;

public class ScenicContentBindingImpl extends ScenicContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1,
            new String[] {"content_photo", "vpon_recommond_layout"},
            new int[] {3, 6},
            new int[] {R.layout.content_photo, R.layout.vpon_recommond_layout});
        sIncludes.setIncludes(2,
            new String[] {"content_main_link_area", "content_tag_layout"},
            new int[] {4, 5},
            new int[] {R.layout.content_main_link_area, R.layout.content_tag_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.content_title, 8);
        sViewsWithIds.put(R.id.content_title_rate_layout, 9);
        sViewsWithIds.put(R.id.content_title_rate, 10);
        sViewsWithIds.put(R.id.content_title_review_count, 11);
        sViewsWithIds.put(R.id.news_layout, 12);
        sViewsWithIds.put(R.id.news_text, 13);
        sViewsWithIds.put(R.id.content_description, 14);
        sViewsWithIds.put(R.id.expandable_text, 15);
        sViewsWithIds.put(R.id.expand_collapse, 16);
        sViewsWithIds.put(R.id.content_tel_layout, 17);
        sViewsWithIds.put(R.id.content_tel, 18);
        sViewsWithIds.put(R.id.content_location_info_layout, 19);
        sViewsWithIds.put(R.id.imageView9, 20);
        sViewsWithIds.put(R.id.content_location_info, 21);
        sViewsWithIds.put(R.id.content_opentime_layout, 22);
        sViewsWithIds.put(R.id.imageView15, 23);
        sViewsWithIds.put(R.id.content_opentime, 24);
        sViewsWithIds.put(R.id.content_ticket_layout, 25);
        sViewsWithIds.put(R.id.content_ticket_info, 26);
        sViewsWithIds.put(R.id.content_remind_layout, 27);
        sViewsWithIds.put(R.id.content_remind_info, 28);
        sViewsWithIds.put(R.id.content_parking_layout, 29);
        sViewsWithIds.put(R.id.content_parking_info, 30);
        sViewsWithIds.put(R.id.content_traffic_layout, 31);
        sViewsWithIds.put(R.id.content_traffic_info, 32);
        sViewsWithIds.put(R.id.fun_layout, 33);
        sViewsWithIds.put(R.id.fun_content, 34);
        sViewsWithIds.put(R.id.toolbar_shadow_background, 35);
        sViewsWithIds.put(R.id.toolbar_white_background, 36);
        sViewsWithIds.put(R.id.toolbar, 37);
        sViewsWithIds.put(R.id.nav_title, 38);
        sViewsWithIds.put(R.id.share, 39);
        sViewsWithIds.put(R.id.favorite, 40);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ScenicContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ScenicContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.calrilor.widget.ExpandableTextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.calrilor.databinding.ContentMainLinkAreaBinding) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.calrilor.databinding.ContentTagLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.calrilor.databinding.ContentPhotoBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (com.calrilor.databinding.VponRecommondLayoutBinding) bindings[6]
            );
        setContainedBinding(this.contentMainLinkArea);
        setContainedBinding(this.contentTagLayout);
        setContainedBinding(this.photo);
        setContainedBinding(this.vponRecommendLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        contentMainLinkArea.invalidateAll();
        contentTagLayout.invalidateAll();
        photo.invalidateAll();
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
        if (contentMainLinkArea.hasPendingBindings()) {
            return true;
        }
        if (contentTagLayout.hasPendingBindings()) {
            return true;
        }
        if (photo.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        contentMainLinkArea.setLifecycleOwner(lifecycleOwner);
        contentTagLayout.setLifecycleOwner(lifecycleOwner);
        photo.setLifecycleOwner(lifecycleOwner);
        vponRecommendLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentMainLinkArea);
        executeBindingsOn(contentTagLayout);
        executeBindingsOn(photo);
        executeBindingsOn(vponRecommendLayout);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
