/*
 * Typed handle for the bus routing list row. It exposes the row's number and title TextViews as
 * final fields and offers static inflate and bind methods for bus_routing_list_item. It declares
 * no bindable variables.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class BusRoutingListItemBinding extends ViewDataBinding {
    /**
     * Filled from the subclass's slot 1; title comes from slot 2. Neither field changes after the
     * constructor.
     */
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView title;

    /**
     * Positional parameters: number, then title. Both are TextView, so swapping them would still
     * compile.
     */
    protected BusRoutingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView number
        ,TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.number = number;
        this.title = title;
    }
    @NonNull
    public static BusRoutingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusRoutingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates bus_routing_list_item; with attachToParent false the row is returned detached,
        // which suits a list adapter that adds it itself.
        return ViewDataBinding.<BusRoutingListItemBinding>inflateInternal(inflater, R.layout.bus_routing_list_item, parent, attachToParent, component);
    }
    @NonNull
    public static BusRoutingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusRoutingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the row gets no layout params from a container.
        return ViewDataBinding.<BusRoutingListItemBinding>inflateInternal(inflater, R.layout.bus_routing_list_item, null, false, component);
    }
    @NonNull
    public static BusRoutingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusRoutingListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from bus_routing_list_item.
        return (BusRoutingListItemBinding)bind(component, view, R.layout.bus_routing_list_item);
    }
}
