/*
 * Typed handle for the bus routing screen. It exposes public final references to the toolbar,
 * title, search bar, list, empty text, the input0 to input9 views and several other views and
 * layouts, plus a bindable count. The constructor receives every view already resolved by the
 * subclass and stores each one once, so the fields never change afterwards. Static inflate and
 * bind methods create the instance from bus_routing_fragment. setDataCount, supplied by the
 * subclass, sets the visibility of the empty view and of a privately held container.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public abstract class BusRoutingFragmentBinding extends ViewDataBinding {
    /**
     * Every view field is non-null and assigned once in the constructor, so holders of the binding
     * can use the views directly without findViewById.
     */
    @NonNull
    public final ImageButton back;
    @NonNull
    public final LinearLayout busKeyboardLayout;
    @NonNull
    public final TextView clear;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final LinearLayout fastButtonArea;
    /**
     * input0 through input9 arrive in numeric order, but the subclass takes them from slot 21 and
     * from slots 11 to 20, skipping 16.
     */
    @NonNull
    public final TextView input0;
    @NonNull
    public final TextView input1;
    @NonNull
    public final TextView input2;
    @NonNull
    public final TextView input3;
    @NonNull
    public final TextView input4;
    @NonNull
    public final TextView input5;
    @NonNull
    public final TextView input6;
    @NonNull
    public final TextView input7;
    @NonNull
    public final TextView input8;
    @NonNull
    public final TextView input9;
    @NonNull
    public final TextView navTitle;
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * The layout's root LinearLayout, slot 0 in the subclass's bindings array.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SearchView searchBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView typeAirplane;
    @NonNull
    public final TextView typeTrainStation;
    /**
     * Nullable, so an unset count differs from zero here; the subclass unboxes null as 0 when it
     * binds.
     */
    @Bindable
    protected Integer mDataCount;

    /**
     * Parameters are positional: the subclass must pass the views in exactly this order, and since
     * many are TextView, a swap would compile but bind the wrong view.
     */
    protected BusRoutingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageButton back
        ,LinearLayout busKeyboardLayout
        ,TextView clear
        ,TextView emptyView
        ,LinearLayout fastButtonArea
        ,TextView input0
        ,TextView input1
        ,TextView input2
        ,TextView input3
        ,TextView input4
        ,TextView input5
        ,TextView input6
        ,TextView input7
        ,TextView input8
        ,TextView input9
        ,TextView navTitle
        ,RecyclerView recyclerview
        ,LinearLayout rootView
        ,SearchView searchBar
        ,Toolbar toolbar
        ,TextView typeAirplane
        ,TextView typeTrainStation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.busKeyboardLayout = busKeyboardLayout;
        this.clear = clear;
        this.emptyView = emptyView;
        this.fastButtonArea = fastButtonArea;
        this.input0 = input0;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
        this.input8 = input8;
        this.input9 = input9;
        this.navTitle = navTitle;
        this.recyclerview = recyclerview;
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
        this.typeAirplane = typeAirplane;
        this.typeTrainStation = typeTrainStation;
    }
    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setDataCount(@Nullable Integer DataCount);
    @Nullable
    public Integer getDataCount() {
        return mDataCount;
    }
    @NonNull
    public static BusRoutingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusRoutingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates bus_routing_fragment; with attachToParent true the inflated root is added to
        // parent.
        return ViewDataBinding.<BusRoutingFragmentBinding>inflateInternal(inflater, R.layout.bus_routing_fragment, parent, attachToParent, component);
    }
    @NonNull
    public static BusRoutingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusRoutingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root gets no layout params from a container.
        return ViewDataBinding.<BusRoutingFragmentBinding>inflateInternal(inflater, R.layout.bus_routing_fragment, null, false, component);
    }
    @NonNull
    public static BusRoutingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusRoutingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from bus_routing_fragment.
        return (BusRoutingFragmentBinding)bind(component, view, R.layout.bus_routing_fragment);
    }
}
