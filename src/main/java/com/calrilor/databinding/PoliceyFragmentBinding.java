package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class PoliceyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button agree;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final WebView content;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final Button skip;

  @NonNull
  public final Toolbar toolbar;

  protected PoliceyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agree, LinearLayout buttonGroup, WebView content, TextView navTitle, Button skip,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.buttonGroup = buttonGroup;
    this.content = content;
    this.navTitle = navTitle;
    this.skip = skip;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PoliceyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PoliceyFragmentBinding>inflateInternal(inflater, R.layout.policey_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoliceyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoliceyFragmentBinding bind(@NonNull View view) {
    return (PoliceyFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.policey_fragment);
  }
}
