/*
 * Abstract binding for the parking_list_item row, holding three bindable inputs: a ParkingModel
 * item, a ParkingViewModel and a Location. The subclass implements the three setters and reads
 * these fields when binding views. This base exposes no view fields, and its constructor takes
 * only the observed-field count. Each static inflate and bind overload adds the default
 * DataBindingComponent or passes one through to ViewDataBinding with the parking_list_item layout.
 */
package com.calrilor.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.fragment.traffic.parking.model.ParkingModel;
import com.calrilor.fragment.traffic.parking.model.ParkingViewModel;

public abstract class ParkingListItemBinding extends ViewDataBinding {
    /**
     * The three protected fields are written by the subclass setters and read back by the matching
     * getters.
     */
    @Bindable
    protected ParkingModel mItem;
    @Bindable
    protected ParkingViewModel mViewModel;
    @Bindable
    protected Location mLocation;

    /**
     * No view references are passed here, so views are reachable only through the subclass's
     * private fields.
     */
    protected ParkingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item and decide which refresh it triggers.
     */
    public abstract void setItem(@Nullable ParkingModel item);

    public ParkingModel getItem() {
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
    public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row is returned detached, for example so
        // a list adapter can attach it.
        return (ParkingListItemBinding)ViewDataBinding.<ParkingListItemBinding>inflateInternal(inflater, R.layout.parking_list_item, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ParkingListItemBinding)ViewDataBinding.<ParkingListItemBinding>inflateInternal(inflater, R.layout.parking_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ParkingListItemBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from parking_list_item, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ParkingListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ParkingListItemBinding)bind(bindingComponent, view, R.layout.parking_list_item);
    }
}
