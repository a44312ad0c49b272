package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class ExchangeMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView collection;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView step;

  @NonNull
  public final Toolbar toolbar;

  protected ExchangeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collection, TextView exchange, TextView step, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collection = collection;
    this.exchange = exchange;
    this.step = step;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ExchangeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ExchangeMenuBinding>inflateInternal(inflater, R.layout.exchange_menu, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeMenuBinding bind(@NonNull View view) {
    return (ExchangeMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.exchange_menu);
  }
}
