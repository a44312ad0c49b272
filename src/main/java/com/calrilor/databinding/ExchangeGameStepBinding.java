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

public abstract class ExchangeGameStepBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ExchangeGameStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ExchangeGameStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ExchangeGameStepBinding>inflateInternal(inflater, R.layout.exchange_game_step, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeGameStepBinding bind(@NonNull View view) {
    return (ExchangeGameStepBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.exchange_game_step);
  }
}
