/*
 * Holds the title text view and the toolbar of the map_fragment layout as public final fields,
 * plus static factories that inflate that layout or bind an existing view of it. Factories without
 * a component argument pass the library's default component to their component overload, and the
 * others call inflateInternal or bind with R.layout.map_fragment.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class MapFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView navTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * A subclass supplies the two views in this order with the observed-field count for the base
     * class.
     */
    protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView navTitle
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navTitle = navTitle;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller or the fragment manager attaches the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates map_fragment and returns it as this type.
        return (MapFragmentBinding)ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false give a view with no parent for the caller to place.
        return (MapFragmentBinding)ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static MapFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from map_fragment, cast to this type.
        return (MapFragmentBinding)bind(bindingComponent, view, R.layout.map_fragment);
    }
}
