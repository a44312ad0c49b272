package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class TrafficMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TrafficMenuContentBinding trafficMenuContent;

  protected TrafficMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navTitle, TrafficMenuContentBinding trafficMenuContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitle = navTitle;
    this.trafficMenuContent = trafficMenuContent;
  }

  @NonNull
  public static TrafficMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TrafficMenuBinding>inflateInternal(inflater, R.layout.traffic_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrafficMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMenuBinding bind(@NonNull View view) {
    return (TrafficMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.traffic_menu);
  }
}
