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

import com.calrilor.R;

public abstract class PanoMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final LinearLayout movie;

  @NonNull
  public final LinearLayout photo;

  @NonNull
  public final Toolbar toolbar;

  protected PanoMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout camera, LinearLayout movie, LinearLayout photo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.movie = movie;
    this.photo = photo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PanoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PanoMenuBinding>inflateInternal(inflater, R.layout.pano_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanoMenuBinding bind(@NonNull View view) {
    return (PanoMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pano_menu);
  }
}
