package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class FilterMapItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox filterItemCheckbox;

  @NonNull
  public final TextView title;

  protected FilterMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox filterItemCheckbox, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemCheckbox = filterItemCheckbox;
    this.title = title;
  }

  @NonNull
  public static FilterMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FilterMapItemBinding>inflateInternal(inflater, R.layout.filter_map_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterMapItemBinding bind(@NonNull View view) {
    return (FilterMapItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.filter_map_item);
  }
}
