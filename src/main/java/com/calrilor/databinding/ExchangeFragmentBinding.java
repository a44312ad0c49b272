/*
 * Abstract binding for the exchange_fragment layout. It exposes a RecyclerView and a
 * SwipeRefreshLayout as public final fields and declares no bindable variables, so the caller sets
 * up the list and the refresh handling directly. Each inflate overload ends in inflateInternal
 * with R.layout.exchange_fragment. The bind overloads wrap a view that already has this layout,
 * and the shorter overloads supply DataBindingUtil's default component.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrilor.R;

public abstract class ExchangeFragmentBinding extends ViewDataBinding {
  /**
   * Has no adapter or layout manager assigned here; the caller sets both before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Refresh listeners and the refreshing state are left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass passes the two views in this order, taken from its bindings array.
   */
  protected ExchangeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. A non-null root with attachToRoot false only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExchangeFragmentBinding>inflateInternal(inflater, R.layout.exchange_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a view with no parent.
    return ViewDataBinding.<ExchangeFragmentBinding>inflateInternal(inflater, R.layout.exchange_fragment, null, false, component);
  }

  public static ExchangeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from exchange_fragment.
    return (ExchangeFragmentBinding)bind(component, view, R.layout.exchange_fragment);
  }
}
