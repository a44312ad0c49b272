package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class TrafficMenuContentBinding extends ViewDataBinding {
  @Nullable
  public final LinearLayout trafficMenuBus;

  @NonNull
  public final LinearLayout trafficMenuHowto;

  @Nullable
  public final LinearLayout trafficMenuInnerTraffic;

  @Nullable
  public final LinearLayout trafficMenuNearStop;

  @NonNull
  public final LinearLayout trafficMenuOutlyingTraffic;

  @Nullable
  public final LinearLayout trafficMenuParking;

  @NonNull
  public final LinearLayout trafficMenuTaiwanBus;

  @NonNull
  public final LinearLayout trafficMenuTaiwantripBus;

  protected TrafficMenuContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout trafficMenuBus, LinearLayout trafficMenuHowto,
      LinearLayout trafficMenuInnerTraffic, LinearLayout trafficMenuNearStop,
      LinearLayout trafficMenuOutlyingTraffic, LinearLayout trafficMenuParking,
      LinearLayout trafficMenuTaiwanBus, LinearLayout trafficMenuTaiwantripBus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trafficMenuBus = trafficMenuBus;
    this.trafficMenuHowto = trafficMenuHowto;
    this.trafficMenuInnerTraffic = trafficMenuInnerTraffic;
    this.trafficMenuNearStop = trafficMenuNearStop;
    this.trafficMenuOutlyingTraffic = trafficMenuOutlyingTraffic;
    this.trafficMenuParking = trafficMenuParking;
    this.trafficMenuTaiwanBus = trafficMenuTaiwanBus;
    this.trafficMenuTaiwantripBus = trafficMenuTaiwantripBus;
  }

  @NonNull
  public static TrafficMenuContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TrafficMenuContentBinding>inflateInternal(inflater, R.layout.traffic_menu_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrafficMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMenuContentBinding bind(@NonNull View view) {
    return (TrafficMenuContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.traffic_menu_content);
  }
}
