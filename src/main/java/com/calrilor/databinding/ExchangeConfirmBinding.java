/*
 * Abstract binding for the exchange_confirm layout. It exposes the layout's text views, two
 * MaterialButtons, a LinearLayout container and the Toolbar as public final fields. It declares no
 * bindable variables, so callers set text and listeners on these fields themselves. Each inflate
 * overload ends in inflateInternal with R.layout.exchange_confirm. The bind overloads wrap a view
 * that already has this layout, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calrilor.R;

public abstract class ExchangeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView alert;

  @NonNull
  public final TextView couponAlert;

  /**
   * A MaterialButton, not a text view, so click handling is attached here by the caller.
   */
  @NonNull
  public final MaterialButton link;

  @NonNull
  public final TextView store;

  /**
   * The layout's second MaterialButton, also a MaterialButton rather than a text view.
   */
  @NonNull
  public final MaterialButton submit;

  /**
   * A LinearLayout container, not a text view.
   */
  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in the same order as the fields. The subclass pulls each one from its
   * bindings array by index.
   */
  protected ExchangeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alert, TextView couponAlert, MaterialButton link, TextView store,
      MaterialButton submit, LinearLayout timeLayout, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.couponAlert = couponAlert;
    this.link = link;
    this.store = store;
    this.submit = submit;
    this.timeLayout = timeLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. A non-null root with attachToRoot false only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExchangeConfirmBinding>inflateInternal(inflater, R.layout.exchange_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a view with no parent.
    return ViewDataBinding.<ExchangeConfirmBinding>inflateInternal(inflater, R.layout.exchange_confirm, null, false, component);
  }

  public static ExchangeConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from exchange_confirm.
    return (ExchangeConfirmBinding)bind(component, view, R.layout.exchange_confirm);
  }
}
