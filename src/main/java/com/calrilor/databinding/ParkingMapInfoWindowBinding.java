package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class ParkingMapInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openingStatus;

  @NonNull
  public final TextView opentime;

  protected ParkingMapInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView link, LinearLayout linkLayout, TextView name, TextView openingStatus,
      TextView opentime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.link = link;
    this.linkLayout = linkLayout;
    this.name = name;
    this.openingStatus = openingStatus;
    this.opentime = opentime;
  }

  @NonNull
  public static ParkingMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ParkingMapInfoWindowBinding>inflateInternal(inflater, R.layout.parking_map_info_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParkingMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingMapInfoWindowBinding bind(@NonNull View view) {
    return (ParkingMapInfoWindowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.parking_map_info_window);
  }
}
