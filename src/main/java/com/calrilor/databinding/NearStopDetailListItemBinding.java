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
import com.calrilor.widget.RoundProgressTextView;

public abstract class NearStopDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundProgressTextView number;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  protected NearStopDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundProgressTextView number, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static NearStopDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NearStopDetailListItemBinding>inflateInternal(inflater, R.layout.near_stop_detail_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearStopDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearStopDetailListItemBinding bind(@NonNull View view) {
    return (NearStopDetailListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.near_stop_detail_list_item);
  }
}
