package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class WebfragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView navTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  protected WebfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navTitle, Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitle = navTitle;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static WebfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WebfragmentBinding>inflateInternal(inflater, R.layout.webfragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebfragmentBinding bind(@NonNull View view) {
    return (WebfragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.webfragment);
  }
}
