package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class QafragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnQuestion;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  protected QafragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFeedback, LinearLayout btnQuestion, ImageView imageView24, TextView navTitle,
      TextView textView27, TextView textView30, Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.btnQuestion = btnQuestion;
    this.imageView24 = imageView24;
    this.navTitle = navTitle;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static QafragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<QafragmentBinding>inflateInternal(inflater, R.layout.qafragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QafragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QafragmentBinding bind(@NonNull View view) {
    return (QafragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qafragment);
  }
}
