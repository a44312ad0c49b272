package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class FilterTourFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton filterClose;

  @NonNull
  public final TextView filterSubmit;

  protected FilterTourFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton filterClose, TextView filterSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterClose = filterClose;
    this.filterSubmit = filterSubmit;
  }

  @NonNull
  public static FilterTourFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FilterTourFragmentBinding>inflateInternal(inflater, R.layout.filter_tour_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterTourFragmentBinding bind(@NonNull View view) {
    return (FilterTourFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.filter_tour_fragment);
  }
}
