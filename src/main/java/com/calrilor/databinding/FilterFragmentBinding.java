package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class FilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RadioGroup filterPriceGroup;

  protected FilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle, RadioGroup filterPriceGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.filterPriceGroup = filterPriceGroup;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterFragmentBinding bind(@NonNull View view) {
    return (FilterFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.filter_fragment);
  }
}
