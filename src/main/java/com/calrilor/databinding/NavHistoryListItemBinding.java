/*
 * Gives typed access to the four views of the nav_history_list_item layout: an image, a title
 * layout, a title text and a date text. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view that is already inflated. The
 * short forms fill in DataBindingUtil.getDefaultComponent(). The class declares no bindable
 * variables; its only state is the view references.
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

public abstract class NavHistoryListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView historyListDate;
    @NonNull
    public final android.widget.ImageView historyListImg;
    @NonNull
    public final android.widget.TextView historyListTitle;
    @NonNull
    public final android.widget.LinearLayout historyListTitleLayout;

    protected NavHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView historyListDate
        , android.widget.ImageView historyListImg
        , android.widget.TextView historyListTitle
        , android.widget.LinearLayout historyListTitleLayout
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its storage for field observers
        // from it; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.historyListDate = historyListDate;
        this.historyListImg = historyListImg;
        this.historyListTitle = historyListTitle;
        this.historyListTitleLayout = historyListTitleLayout;
    }

    @NonNull
    public static NavHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates nav_history_list_item and casts the result. The cast holds because the library
     * picks the binding class from the layout id.
     */
    @NonNull
    @Deprecated
    public static NavHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NavHistoryListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.nav_history_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null root and no attach, so the row comes back unattached and without parent layout
     * params.
     */
    @NonNull
    @Deprecated
    public static NavHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NavHistoryListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.nav_history_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static NavHistoryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so the library can match the view to this binding class.
     */
    @NonNull
    @Deprecated
    public static NavHistoryListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NavHistoryListItemBinding)bind(bindingComponent, view, R.layout.nav_history_list_item);
    }
}
