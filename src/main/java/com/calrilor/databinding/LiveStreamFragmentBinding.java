/*
 * Declares the seven views of the live_stream_fragment layout, among them a toolbar, a
 * swipe-refresh container around a RecyclerView and a not-found panel with its text, as public
 * final fields. The layout has no variables, so the binding only hands out views. Static factories
 * either inflate live_stream_fragment or bind a view already inflated from it; those without a
 * component argument pass the default component to the matching overload.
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

public abstract class LiveStreamFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView navTitle;
    @NonNull
    public final android.widget.LinearLayout notFoundLayout;
    @NonNull
    public final android.widget.TextView notFoundText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views arrive in this fixed order from the subclass; _localFieldCount goes to the base class
     * as its count of observed fields.
     */
    protected LiveStreamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView navTitle
        , android.widget.LinearLayout notFoundLayout
        , android.widget.TextView notFoundText
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.ImageView share
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The base constructor must run first, and the fields are final, so each is set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.navTitle = navTitle;
        this.notFoundLayout = notFoundLayout;
        this.notFoundText = notFoundText;
        this.recyclerview = recyclerview;
        this.share = share;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static LiveStreamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Suited to a fragment's onCreateView with its container and false, so the fragment
        // manager attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveStreamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates live_stream_fragment and binds it in one call, and the cast narrows the result
        // to this type.
        return (LiveStreamFragmentBinding)ViewDataBinding.<LiveStreamFragmentBinding>inflateInternal(inflater, R.layout.live_stream_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveStreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveStreamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false mean the caller must add the view to a parent.
        return (LiveStreamFragmentBinding)ViewDataBinding.<LiveStreamFragmentBinding>inflateInternal(inflater, R.layout.live_stream_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static LiveStreamFragmentBinding bind(@NonNull View view) {
        // Binds a view already inflated from live_stream_fragment with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveStreamFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for the view under the live_stream_fragment layout id.
        return (LiveStreamFragmentBinding)bind(bindingComponent, view, R.layout.live_stream_fragment);
    }
}
