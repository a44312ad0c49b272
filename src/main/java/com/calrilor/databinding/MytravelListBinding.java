/*
 * Exposes the views of the mytravel_list layout as public final fields, with static inflate and
 * bind entry points that return a typed binding. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. That overload hands
 * R.layout.mytravel_list to ViewDataBinding, so the library builds the concrete subclass. The
 * constructor only stores the view references it is given, and the class declares no bindable
 * variables.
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

public abstract class MytravelListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarMain;
    @NonNull
    public final android.widget.ImageButton btnAdd;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final android.widget.ListView list;
    @NonNull
    public final android.widget.TextView mytravelCountView;
    @NonNull
    public final android.widget.TextView navTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarIconLayout;

    /**
     * Takes the views in field-name order, and the subclass picks each one from its mapped array.
     * _localFieldCount is the number of observed fields handed on to ViewDataBinding.
     */
    protected MytravelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarMain
        , android.widget.ImageButton btnAdd
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , android.widget.ListView list
        , android.widget.TextView mytravelCountView
        , android.widget.TextView navTitle
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout toolbarIconLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        this.btnAdd = btnAdd;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.list = list;
        this.mytravelCountView = mytravelCountView;
        this.navTitle = navTitle;
        this.toolbar = toolbar;
        this.toolbarIconLayout = toolbarIconLayout;
    }

    @NonNull
    public static MytravelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Follows LayoutInflater rules: with attachToRoot false, a non-null root only supplies layout
     * params; with true, the new view is added to root.
     */
    @NonNull
    @Deprecated
    public static MytravelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MytravelListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mytravel_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MytravelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with a null root and attachToRoot false, so the result is
     * never attached to a parent and gets no parent layout params.
     */
    @NonNull
    @Deprecated
    public static MytravelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MytravelListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mytravel_list, null, false, bindingComponent);
    }
    @NonNull
    public static MytravelListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding for a view that is already inflated. The layout id tells the library
     * which binding class to create, so the view must come from mytravel_list.
     */
    @NonNull
    @Deprecated
    public static MytravelListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MytravelListBinding)bind(bindingComponent, view, R.layout.mytravel_list);
    }
}
