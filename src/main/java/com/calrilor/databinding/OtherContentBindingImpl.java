package com.calrilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public class OtherContentBindingImpl extends OtherContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_favorite_layout, 1);
        sViewsWithIds.put(R.id.member_history_layout, 2);
        sViewsWithIds.put(R.id.member_my_tour_layout, 3);
        sViewsWithIds.put(R.id.member_map_layout, 4);
        sViewsWithIds.put(R.id.member_notification_layout, 5);
        sViewsWithIds.put(R.id.member_notification_counter, 6);
        sViewsWithIds.put(R.id.member_fcm_notification_layout, 7);
        sViewsWithIds.put(R.id.member_gift_layout, 8);
        sViewsWithIds.put(R.id.member_qa_layout, 9);
        sViewsWithIds.put(R.id.member_question, 10);
        sViewsWithIds.put(R.id.member_setting_language, 11);
        sViewsWithIds.put(R.id.member_setting_notification, 12);
        sViewsWithIds.put(R.id.member_setting_location, 13);
        sViewsWithIds.put(R.id.member_update, 14);
        sViewsWithIds.put(R.id.member_share_layout, 15);
        sViewsWithIds.put(R.id.member_policy, 16);
        sViewsWithIds.put(R.id.member_setting_copyright, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OtherContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OtherContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
