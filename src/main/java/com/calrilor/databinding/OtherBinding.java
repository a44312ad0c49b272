package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class OtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView navTitle;

  @NonNull
  public final OtherContentBinding otherContent;

  protected OtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navTitle, OtherContentBinding otherContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitle = navTitle;
    this.otherContent = otherContent;
  }

  @NonNull
  public static OtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OtherBinding>inflateInternal(inflater, R.layout.other, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherBinding bind(@NonNull View view) {
    return (OtherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.other);
  }
}
