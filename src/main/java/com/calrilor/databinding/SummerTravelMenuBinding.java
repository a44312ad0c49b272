package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public abstract class SummerTravelMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allEvent;

  @NonNull
  public final LinearLayout coupon;

  @NonNull
  public final LinearLayout couponMap;

  @NonNull
  public final RecyclerView eventRecyclerview;

  @NonNull
  public final LinearLayout indexActivityLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tour;

  protected SummerTravelMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allEvent, LinearLayout coupon, LinearLayout couponMap,
      RecyclerView eventRecyclerview, LinearLayout indexActivityLayout, Toolbar toolbar,
      LinearLayout tour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEvent = allEvent;
    this.coupon = coupon;
    this.couponMap = couponMap;
    this.eventRecyclerview = eventRecyclerview;
    this.indexActivityLayout = indexActivityLayout;
    this.toolbar = toolbar;
    this.tour = tour;
  }

  @NonNull
  public static SummerTravelMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SummerTravelMenuBinding>inflateInternal(inflater, R.layout.summer_travel_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummerTravelMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummerTravelMenuBinding bind(@NonNull View view) {
    return (SummerTravelMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.summer_travel_menu);
  }
}
