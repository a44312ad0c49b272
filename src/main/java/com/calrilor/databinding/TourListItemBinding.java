package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.fragment.find.tour.model.TourModel;

public abstract class TourListItemBinding extends ViewDataBinding {
  @Bindable
  protected TourModel mItem;

  protected TourListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TourModel item);

  @Nullable
  public TourModel getItem() {
    return mItem;
  }

  @NonNull
  public static TourListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TourListItemBinding>inflateInternal(inflater, R.layout.tour_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TourListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourListItemBinding bind(@NonNull View view) {
    return (TourListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tour_list_item);
  }
}
