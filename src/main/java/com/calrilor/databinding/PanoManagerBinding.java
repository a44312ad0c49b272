package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public abstract class PanoManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView counterText;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  protected PanoManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counterText, RecyclerView recyclerview, TextView submit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterText = counterText;
    this.recyclerview = recyclerview;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PanoManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PanoManagerBinding>inflateInternal(inflater, R.layout.pano_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanoManagerBinding bind(@NonNull View view) {
    return (PanoManagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pano_manager);
  }
}
