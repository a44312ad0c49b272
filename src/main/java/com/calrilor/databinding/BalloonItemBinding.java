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
import com.calrilor.fragment.home.balloon.model.BalloonModel;

public abstract class BalloonItemBinding extends ViewDataBinding {
  @Bindable
  protected BalloonModel mItem;

  protected BalloonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BalloonModel item);

  @Nullable
  public BalloonModel getItem() {
    return mItem;
  }

  @NonNull
  public static BalloonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BalloonItemBinding>inflateInternal(inflater, R.layout.balloon_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalloonItemBinding bind(@NonNull View view) {
    return (BalloonItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.balloon_item);
  }
}
