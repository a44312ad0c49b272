package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public abstract class WeatherContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reycylerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView weatherContentDate;

  @NonNull
  public final ImageView weatherContentIcon;

  @NonNull
  public final TextView weatherContentLocalname;

  @NonNull
  public final TextView weatherContentPop;

  @NonNull
  public final TextView weatherContentRh;

  @NonNull
  public final TextView weatherContentT;

  @NonNull
  public final TextView weatherContentTRange;

  @NonNull
  public final TextView weatherContentUvi;

  @NonNull
  public final TextView weatherContentWx;

  protected WeatherContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reycylerView, Toolbar toolbar, TextView weatherContentDate,
      ImageView weatherContentIcon, TextView weatherContentLocalname, TextView weatherContentPop,
      TextView weatherContentRh, TextView weatherContentT, TextView weatherContentTRange,
      TextView weatherContentUvi, TextView weatherContentWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reycylerView = reycylerView;
    this.toolbar = toolbar;
    this.weatherContentDate = weatherContentDate;
    this.weatherContentIcon = weatherContentIcon;
    this.weatherContentLocalname = weatherContentLocalname;
    this.weatherContentPop = weatherContentPop;
    this.weatherContentRh = weatherContentRh;
    this.weatherContentT = weatherContentT;
    this.weatherContentTRange = weatherContentTRange;
    this.weatherContentUvi = weatherContentUvi;
    this.weatherContentWx = weatherContentWx;
  }

  @NonNull
  public static WeatherContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WeatherContentBinding>inflateInternal(inflater, R.layout.weather_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherContentBinding bind(@NonNull View view) {
    return (WeatherContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.weather_content);
  }
}
