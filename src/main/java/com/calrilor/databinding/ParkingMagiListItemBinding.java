/*
 * Abstract binding for the parking_magi_list_item row, holding three bindable inputs: a
 * ParkingMagiModel item, a ParkingViewModel and a Location. It exposes eight of the row's views as
 * public final fields. The subclass supplies those views in the constructor and implements the
 * three setters that store the inputs and decide which refresh they trigger. Each static inflate
 * and bind overload adds the default DataBindingComponent or passes one through to ViewDataBinding
 * with the parking_magi_list_item layout.
 */
package com.calrilor.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.fragment.traffic.parking.model.ParkingMagiModel;
import com.calrilor.fragment.traffic.parking.model.ParkingViewModel;

public abstract class ParkingMagiListItemBinding extends ViewDataBinding {
    /**
     * The three protected inputs are written by the subclass setters and read back by the getters.
     */
    @Bindable
    protected ParkingMagiModel mItem;
    @Bindable
    protected ParkingViewModel mViewModel;
    @Bindable
    protected Location mLocation;

    /**
     * The view fields are assigned once in the constructor and never change afterwards.
     */
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final TextView parkingListDetail;
    @NonNull
    public final TextView parkingListDistance;
    /**
     * The LinearLayout that holds the distance row, kept alongside its text view
     * parkingListDistance.
     */
    @NonNull
    public final LinearLayout parkingListDistanceLayout;

    @NonNull
    public final TextView parkingListLink;
    @NonNull
    public final TextView parkingListSpace;
    @NonNull
    public final TextView parkingListTitle;
    @NonNull
    public final TextView textView5;

    /**
     * Views are matched by parameter position, not by type alone: several parameters are
     * TextViews, so passing them in a different order assigns the wrong view to a field without
     * any error.
     */
    protected ParkingMagiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       android.widget.ImageView imageView4, android.widget.TextView parkingListDetail,
                                       android.widget.TextView parkingListDistance, android.widget.LinearLayout parkingListDistanceLayout,
                                       android.widget.TextView parkingListLink, android.widget.TextView parkingListSpace,
                                       android.widget.TextView parkingListTitle, android.widget.TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
        this.parkingListDetail = parkingListDetail;
        this.parkingListDistance = parkingListDistance;
        this.parkingListDistanceLayout = parkingListDistanceLayout;
        this.parkingListLink = parkingListLink;
        this.parkingListSpace = parkingListSpace;
        this.parkingListTitle = parkingListTitle;
        this.textView5 = textView5;
    }

    /**
     * Implementations store the ParkingMagiModel and choose which dirty bits it sets.
     */
    public abstract void setItem(@Nullable ParkingMagiModel item);

    public ParkingMagiModel getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable ParkingViewModel ViewModel);

    public ParkingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setLocation(@Nullable Location Location);

    public Location getLocation() {
        return mLocation;
    }

    @NonNull
    public static ParkingMagiListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParkingMagiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach flag through and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ParkingMagiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row is returned detached from any view
        // group.
        return (ParkingMagiListItemBinding)ViewDataBinding.<ParkingMagiListItemBinding>inflateInternal(inflater, R.layout.parking_magi_list_item, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ParkingMagiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ParkingMagiListItemBinding)ViewDataBinding.<ParkingMagiListItemBinding>inflateInternal(inflater, R.layout.parking_magi_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ParkingMagiListItemBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from parking_magi_list_item, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ParkingMagiListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this
        // binding type.
        return (ParkingMagiListItemBinding)bind(bindingComponent, view, R.layout.parking_magi_list_item);
    }
}
