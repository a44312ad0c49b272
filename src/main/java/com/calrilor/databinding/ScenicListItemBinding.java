package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class ScenicListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final CheckBox favorite;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView opentime;

  @NonNull
  public final TextView title;

  protected ScenicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, LinearLayout distanceLayout, CheckBox favorite, ImageView img,
      TextView opentime, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.distanceLayout = distanceLayout;
    this.favorite = favorite;
    this.img = img;
    this.opentime = opentime;
    this.title = title;
  }

  @NonNull
  public static ScenicListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScenicListItemBinding>inflateInternal(inflater, R.layout.scenic_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScenicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenicListItemBinding bind(@NonNull View view) {
    return (ScenicListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.scenic_list_item);
  }
}
