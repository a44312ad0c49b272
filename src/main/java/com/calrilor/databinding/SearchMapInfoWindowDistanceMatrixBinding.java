package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class SearchMapInfoWindowDistanceMatrixBinding extends ViewDataBinding {
  @NonNull
  public final TextView galleryMapItemDuration;

  @NonNull
  public final LinearLayout galleryMapItemDurationLayout;

  @NonNull
  public final LinearLayout galleryMapItemLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView opentime;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView title;

  protected SearchMapInfoWindowDistanceMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView galleryMapItemDuration, LinearLayout galleryMapItemDurationLayout,
      LinearLayout galleryMapItemLayout, ImageView image, TextView opentime, TextView textView41,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryMapItemDuration = galleryMapItemDuration;
    this.galleryMapItemDurationLayout = galleryMapItemDurationLayout;
    this.galleryMapItemLayout = galleryMapItemLayout;
    this.image = image;
    this.opentime = opentime;
    this.textView41 = textView41;
    this.title = title;
  }

  @NonNull
  public static SearchMapInfoWindowDistanceMatrixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SearchMapInfoWindowDistanceMatrixBinding>inflateInternal(inflater, R.layout.search_map_info_window_distance_matrix, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchMapInfoWindowDistanceMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMapInfoWindowDistanceMatrixBinding bind(@NonNull View view) {
    return (SearchMapInfoWindowDistanceMatrixBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_map_info_window_distance_matrix);
  }
}
