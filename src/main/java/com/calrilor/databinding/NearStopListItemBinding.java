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

public abstract class NearStopListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView title;

  protected NearStopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, LinearLayout distanceLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.distanceLayout = distanceLayout;
    this.title = title;
  }

  @NonNull
  public static NearStopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NearStopListItemBinding>inflateInternal(inflater, R.layout.near_stop_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearStopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearStopListItemBinding bind(@NonNull View view) {
    return (NearStopListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.near_stop_list_item);
  }
}
