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

import com.calrilor.R;

public abstract class MyMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView progressHave;

  @NonNull
  public final TextView progressNotGo;

  @NonNull
  public final Toolbar toolbar;

  protected MyMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navTitle, TextView progressHave, TextView progressNotGo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitle = navTitle;
    this.progressHave = progressHave;
    this.progressNotGo = progressNotGo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MyMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MyMapFragmentBinding>inflateInternal(inflater, R.layout.my_map_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMapFragmentBinding bind(@NonNull View view) {
    return (MyMapFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.my_map_fragment);
  }
}
