package com.calrilor.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrilor.R;
import com.calrilor.fragment.traffic.parking.model.ParkingMagiModel;
import com.calrilor.fragment.traffic.parking.model.ParkingViewModel;
import com.calrilor.util.ViewUtilsKt;

public class ParkingMagiListItemBindingImpl extends ParkingMagiListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ParkingMagiListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ParkingMagiListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parkingListTitle.setTag(null);
        this.parkingListDetail.setTag(null);
        this.parkingListSpace.setTag(null);
        this.parkingListDistanceLayout.setTag(null);
        this.parkingListDistance.setTag(null);
        this.parkingListLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setItem((ParkingMagiModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((ParkingViewModel) variable);
        }
        else if (3 == variableId) {
            setLocation((Location) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ParkingMagiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ParkingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLocation(@Nullable Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ParkingMagiModel item = mItem;
        ParkingViewModel viewModel = mViewModel;
        Location location = mLocation;
        if ((dirtyFlags & 0x9L) != 0) {
            String itemName = null;
            String itemServiceTime = null;
            String itemSpace = null;
            String itemUrl = null;
            if (item != null) {
                itemName = item.getName();
                itemServiceTime = item.getTodayServiceTime();
                itemSpace = item.getAvailableLots() < 0 ? "-" : String.valueOf(item.getAvailableLots());
                itemUrl = item.getUrl();
            }
            TextViewBindingAdapter.setText(this.parkingListTitle, itemName);
            TextViewBindingAdapter.setText(this.parkingListDetail, itemServiceTime);
            TextViewBindingAdapter.setText(this.parkingListSpace, itemSpace);
            this.parkingListLink.setVisibility(ViewUtilsKt.viewHidden(itemUrl == null ? "" : itemUrl));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            String distance = "";
            if (viewModel != null && item != null) {
                distance = viewModel.getDistance(item, location);
            }
            this.parkingListDistanceLayout.setVisibility(ViewUtilsKt.viewHidden(distance));
            TextViewBindingAdapter.setText(this.parkingListDistance, distance);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
