/*
 * Fills a parking list row from a ParkingModel: name, service time, empty car-space count and
 * address. It also shows a distance that the view model computes from the item and the location,
 * and sets the visibility of the distance container from that same string. The setters set bit 1
 * for item, 2 for location and 4 for viewModel, and invalidateAll sets 8. executeBindings takes
 * and clears the bits, then refreshes the item texts only for bits 1 or 8 and the distance for any
 * bit. No LiveData is observed, so only setter calls or invalidation trigger updates.
 */
package com.calrilor.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrilor.fragment.traffic.parking.model.ParkingModel;
import com.calrilor.fragment.traffic.parking.model.ParkingViewModel;
import com.calrilor.util.ViewUtilsKt;

public class ParkingListItemBindingImpl extends ParkingListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, the seven bound views are found only by their slots 0 to 6.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    private long mDirtyFlags;

    public ParkingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ParkingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Starts with every bit set until invalidateAll narrows it to 8.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks, 9 and 15, so a full invalidation refreshes every view.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 3 and 4 match the ids each setter passes to notifyPropertyChanged.
        if (2 == variableId) {
            this.setItem((ParkingModel) variable);
        } else if (3 == variableId) {
            this.setLocation((Location) variable);
        } else if (4 == variableId) {
            this.setViewModel((ParkingViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable ParkingModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 affects both the item texts and the distance, since getDistance takes the
            // item.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ParkingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLocation(@Nullable Location Location) {
        this.mLocation = Location;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so setter calls made during
            // this pass leave bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ParkingModel item = this.mItem;
        Location location = this.mLocation;
        ParkingViewModel viewModel = this.mViewModel;
        String itemServiceTime = null;
        String itemAddress = null;
        String viewModelGetDistanceItemLocation = null;
        String viewModelItemCarSpaceEmptyString = null;
        String itemName = null;
        int itemCarSpaceEmpty = 0;
        int viewModelGetDistanceItemLocationViewUtilsViewHiddenInt0 = 0;
        // 15 is bits 1, 2, 4 and 8 combined; the distance depends on all three inputs, so any
        // change recomputes it.
        if ((dirtyFlags & 15L) != 0L) {
            // 9 is bit 1 plus bit 8. For example, setLocation alone sets 2: 2 & 9 is 0, so the
            // item texts are skipped, while 2 & 15 is 2, so only the distance refreshes.
            if ((dirtyFlags & 9L) != 0L) {
                if (item != null) {
                    itemServiceTime = item.getServiceTime();
                    itemCarSpaceEmpty = item.getCarSpaceEmpty();
                    itemAddress = item.getAddress();
                    itemName = item.getName();
                }

                // A null item leaves itemCarSpaceEmpty at 0, so the row shows "0".
                viewModelItemCarSpaceEmptyString = String.valueOf(itemCarSpaceEmpty);
            }

            if (viewModel != null) {
                // The item and location are passed even when null; if viewModel is null, the
                // distance stays null.
                viewModelGetDistanceItemLocation = viewModel.getDistance(item, location);
            }

            // viewHidden is applied to the distance string here; its result becomes the
            // container's visibility below.
            viewModelGetDistanceItemLocationViewUtilsViewHiddenInt0 = ViewUtilsKt.viewHidden(viewModelGetDistanceItemLocation);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // The item texts are written only when bit 1 or 8 was set, and they match the values
            // read in the branch at 619.
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, itemServiceTime);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelItemCarSpaceEmptyString);
            TextViewBindingAdapter.setText(this.mboundView4, itemAddress);
        }

        if ((dirtyFlags & 15L) != 0L) {
            // This uses the same mask as the distance computation, so the container visibility and
            // the distance text always change together.
            this.mboundView5.setVisibility(viewModelGetDistanceItemLocationViewUtilsViewHiddenInt0);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGetDistanceItemLocation);
        }

    }
}
