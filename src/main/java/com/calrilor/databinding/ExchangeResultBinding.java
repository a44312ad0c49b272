package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.google.android.material.button.MaterialButton;

public abstract class ExchangeResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final ImageButton chipboard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final Toolbar toolbar;

  protected ExchangeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcodeText, ImageButton chipboard, ImageView image, MaterialButton submit,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeText = barcodeText;
    this.chipboard = chipboard;
    this.image = image;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ExchangeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ExchangeResultBinding>inflateInternal(inflater, R.layout.exchange_result, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeResultBinding bind(@NonNull View view) {
    return (ExchangeResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.exchange_result);
  }
}
