package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class TourContentBinding extends ViewDataBinding {
  @NonNull
  public final WebView contentDescription;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final TextView daycount;

  @NonNull
  public final LinearLayout daycountLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView season;

  @NonNull
  public final LinearLayout seasonLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transport;

  @NonNull
  public final LinearLayout transportLayout;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  protected TourContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView contentDescription, TextView contentTitle, LinearLayout dayLayout, TextView daycount,
      LinearLayout daycountLayout, LinearLayout mainLayout, TextView season,
      LinearLayout seasonLayout, Toolbar toolbar, TextView transport, LinearLayout transportLayout,
      TextView type, LinearLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDescription = contentDescription;
    this.contentTitle = contentTitle;
    this.dayLayout = dayLayout;
    this.daycount = daycount;
    this.daycountLayout = daycountLayout;
    this.mainLayout = mainLayout;
    this.season = season;
    this.seasonLayout = seasonLayout;
    this.toolbar = toolbar;
    this.transport = transport;
    this.transportLayout = transportLayout;
    this.type = type;
    this.typeLayout = typeLayout;
  }

  @NonNull
  public static TourContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TourContentBinding>inflateInternal(inflater, R.layout.tour_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TourContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourContentBinding bind(@NonNull View view) {
    return (TourContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tour_content);
  }
}
