package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class NewsContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentDate;

  @NonNull
  public final WebView contentDescription;

  @NonNull
  public final LinearLayout contentLinkLayout;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final ContentPhotoBinding photo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarWhiteBackground;

  protected NewsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentDate, WebView contentDescription, LinearLayout contentLinkLayout,
      TextView contentTitle, TextView navTitle, ContentPhotoBinding photo,
      NestedScrollView scrollView, ImageView share, Toolbar toolbar,
      FrameLayout toolbarWhiteBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDate = contentDate;
    this.contentDescription = contentDescription;
    this.contentLinkLayout = contentLinkLayout;
    this.contentTitle = contentTitle;
    this.navTitle = navTitle;
    this.photo = photo;
    this.scrollView = scrollView;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarWhiteBackground = toolbarWhiteBackground;
  }

  @NonNull
  public static NewsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NewsContentBinding>inflateInternal(inflater, R.layout.news_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsContentBinding bind(@NonNull View view) {
    return (NewsContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.news_content);
  }
}
