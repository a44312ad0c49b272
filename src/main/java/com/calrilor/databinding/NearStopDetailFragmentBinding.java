/*
 * Gives typed access to the views of the near_stop_detail_fragment layout: the loading frame, the
 * not-found layout and text, the recycler view, the toolbar and the title. It also holds one
 * bindable Integer, mDataCount, which is written through setDataCount, implemented by subclasses,
 * and read back through getDataCount. inflate and bind overloads produce the binding, and those
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class NearStopDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout loadingLayout;
    @NonNull
    public final android.widget.TextView navTitle;
    @NonNull
    public final android.widget.LinearLayout notFoundLayout;
    @NonNull
    public final android.widget.TextView notFoundText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected Integer mDataCount;

    /**
     * Stores only the six views; this constructor leaves mDataCount null.
     */
    protected NearStopDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout loadingLayout
        , android.widget.TextView navTitle
        , android.widget.LinearLayout notFoundLayout
        , android.widget.TextView notFoundText
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.navTitle = navTitle;
        this.notFoundLayout = notFoundLayout;
        this.notFoundText = notFoundText;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
    }
    /**
     * Declared abstract so the concrete binding decides how a new count reaches the views; the
     * argument may be null.
     */
    public abstract void setDataCount(@Nullable Integer dataCount);
    /**
     * Returns null until a count has been set, since mDataCount has no initial value.
     */
    @Nullable
    public Integer getDataCount() {
        return mDataCount;
    }

    @NonNull
    public static NearStopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearStopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates with the given component. With attachToRoot true the layout is added to root;
        // with false it stays detached and root only supplies layout params.
        return (NearStopDetailFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.near_stop_detail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NearStopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearStopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the returned root has no layout params from a container.
        return (NearStopDetailFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.near_stop_detail_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static NearStopDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearStopDetailFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, passing this layout id so the library chooses the
        // matching binding class.
        return (NearStopDetailFragmentBinding)bind(bindingComponent, view, R.layout.near_stop_detail_fragment);
    }
}
