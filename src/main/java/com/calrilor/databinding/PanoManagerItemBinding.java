package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.model.PanoMovieModel;

public abstract class PanoManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @Bindable
  protected PanoMovieModel.Data mItem;

  protected PanoManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setItem(@Nullable PanoMovieModel.Data item);

  @Nullable
  public PanoMovieModel.Data getItem() {
    return mItem;
  }

  @NonNull
  public static PanoManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PanoManagerItemBinding>inflateInternal(inflater, R.layout.pano_manager_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanoManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanoManagerItemBinding bind(@NonNull View view) {
    return (PanoManagerItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pano_manager_item);
  }
}
