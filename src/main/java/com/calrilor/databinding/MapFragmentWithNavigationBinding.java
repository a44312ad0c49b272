package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class MapFragmentWithNavigationBinding extends ViewDataBinding {
  @NonNull
  public final Button startNavigation;

  @NonNull
  public final Toolbar toolbar;

  protected MapFragmentWithNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button startNavigation, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startNavigation = startNavigation;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MapFragmentWithNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MapFragmentWithNavigationBinding>inflateInternal(inflater, R.layout.map_fragment_with_navigation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapFragmentWithNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentWithNavigationBinding bind(@NonNull View view) {
    return (MapFragmentWithNavigationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.map_fragment_with_navigation);
  }
}
