/*
 * Typed handle for the bus stop screen. It holds final references to a location image, two radio
 * buttons and their radio group, a content layout, a title and a toolbar. A subclass passes in the
 * seven views through the constructor, which stores each one once. Static inflate and bind methods
 * produce the instance from bus_stop_fragment, and no bindable variables are declared.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class BusStopFragmentBinding extends ViewDataBinding {
    /**
     * Non-null and never reassigned after the constructor, so a reference read from the binding
     * stays the same view for the binding's lifetime.
     */
    @NonNull
    public final ImageView btnLocation;
    @NonNull
    public final RadioButton busStopType1;
    @NonNull
    public final RadioButton busStopType2;
    @NonNull
    public final LinearLayout itemContent;
    @NonNull
    public final TextView navTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RadioGroup typeGroup;

    /**
     * Parameters are positional and must match the subclass's order; busStopType1 and busStopType2
     * are both RadioButton, so swapping them would compile.
     */
    protected BusStopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView btnLocation
        ,RadioButton busStopType1
        ,RadioButton busStopType2
        ,LinearLayout itemContent
        ,TextView navTitle
        ,Toolbar toolbar
        ,RadioGroup typeGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLocation = btnLocation;
        this.busStopType1 = busStopType1;
        this.busStopType2 = busStopType2;
        this.itemContent = itemContent;
        this.navTitle = navTitle;
        this.toolbar = toolbar;
        this.typeGroup = typeGroup;
    }
    @NonNull
    public static BusStopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusStopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates bus_stop_fragment; with attachToParent true the root is added to parent.
        return ViewDataBinding.<BusStopFragmentBinding>inflateInternal(inflater, R.layout.bus_stop_fragment, parent, attachToParent, component);
    }
    @NonNull
    public static BusStopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusStopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root gets no layout params from a container.
        return ViewDataBinding.<BusStopFragmentBinding>inflateInternal(inflater, R.layout.bus_stop_fragment, null, false, component);
    }
    @NonNull
    public static BusStopFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusStopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from bus_stop_fragment.
        return (BusStopFragmentBinding)bind(component, view, R.layout.bus_stop_fragment);
    }
}
