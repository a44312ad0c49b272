package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class UpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final ProgressBar categoryProgressBar;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ProgressBar navPointProgressBar;

  @NonNull
  public final TextView navPointTextView;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final ProgressBar scenicProgressBar;

  @NonNull
  public final TextView scenicTextView;

  @NonNull
  public final ProgressBar shopProgressBar;

  @NonNull
  public final TextView shopTextView;

  @NonNull
  public final ProgressBar stayProgressBar;

  @NonNull
  public final TextView stayTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView updateVision;

  protected UpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTextView, ProgressBar categoryProgressBar, TextView categoryTextView,
      ProgressBar navPointProgressBar, TextView navPointTextView, TextView navTitle,
      ProgressBar scenicProgressBar, TextView scenicTextView, ProgressBar shopProgressBar,
      TextView shopTextView, ProgressBar stayProgressBar, TextView stayTextView, Toolbar toolbar,
      TextView updateVision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTextView = alertTextView;
    this.categoryProgressBar = categoryProgressBar;
    this.categoryTextView = categoryTextView;
    this.navPointProgressBar = navPointProgressBar;
    this.navPointTextView = navPointTextView;
    this.navTitle = navTitle;
    this.scenicProgressBar = scenicProgressBar;
    this.scenicTextView = scenicTextView;
    this.shopProgressBar = shopProgressBar;
    this.shopTextView = shopTextView;
    this.stayProgressBar = stayProgressBar;
    this.stayTextView = stayTextView;
    this.toolbar = toolbar;
    this.updateVision = updateVision;
  }

  @NonNull
  public static UpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UpdateBinding>inflateInternal(inflater, R.layout.update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBinding bind(@NonNull View view) {
    return (UpdateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.update);
  }
}
