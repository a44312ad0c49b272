package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.fragment.home.exchange.model.ExchangeModel;
import com.google.android.material.button.MaterialButton;

public abstract class ExchangeOnsiteResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcode;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView timer;

  @Bindable
  protected ExchangeModel mItem;

  protected ExchangeOnsiteResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcode, TextView codeText, TextView date, ImageView image, MaterialButton submit,
      TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.codeText = codeText;
    this.date = date;
    this.image = image;
    this.submit = submit;
    this.timer = timer;
  }

  public abstract void setItem(@Nullable ExchangeModel item);

  @Nullable
  public ExchangeModel getItem() {
    return mItem;
  }

  @NonNull
  public static ExchangeOnsiteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ExchangeOnsiteResultBinding>inflateInternal(inflater, R.layout.exchange_onsite_result, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeOnsiteResultBinding bind(@NonNull View view) {
    return (ExchangeOnsiteResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.exchange_onsite_result);
  }
}
