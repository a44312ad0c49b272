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

public abstract class MapParkingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected MapParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static MapParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MapParkingBinding>inflateInternal(inflater, R.layout.map_parking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapParkingBinding bind(@NonNull View view) {
    return (MapParkingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.map_parking);
  }
}
