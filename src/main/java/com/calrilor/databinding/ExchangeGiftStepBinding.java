package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class ExchangeGiftStepBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ExchangeGiftStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ExchangeGiftStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ExchangeGiftStepBinding>inflateInternal(inflater, R.layout.exchange_gift_step, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeGiftStepBinding bind(@NonNull View view) {
    return (ExchangeGiftStepBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.exchange_gift_step);
  }
}
