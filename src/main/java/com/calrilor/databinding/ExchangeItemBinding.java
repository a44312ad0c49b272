package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class ExchangeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView store;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView title;

  protected ExchangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView point, TextView status, TextView store, LinearLayout storeLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.point = point;
    this.status = status;
    this.store = store;
    this.storeLayout = storeLayout;
    this.title = title;
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ExchangeItemBinding>inflateInternal(inflater, R.layout.exchange_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeItemBinding bind(@NonNull View view) {
    return (ExchangeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.exchange_item);
  }
}
