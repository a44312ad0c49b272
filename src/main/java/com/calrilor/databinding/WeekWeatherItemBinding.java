package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class WeekWeatherItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekWeatherDate;

  @NonNull
  public final ImageView weekWeatherIcon;

  @NonNull
  public final TextView weekWeatherPop;

  @NonNull
  public final TextView weekWeatherTRange;

  @NonNull
  public final TextView weekWeatherWx;

  protected WeekWeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView weekWeatherDate, ImageView weekWeatherIcon, TextView weekWeatherPop,
      TextView weekWeatherTRange, TextView weekWeatherWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekWeatherDate = weekWeatherDate;
    this.weekWeatherIcon = weekWeatherIcon;
    this.weekWeatherPop = weekWeatherPop;
    this.weekWeatherTRange = weekWeatherTRange;
    this.weekWeatherWx = weekWeatherWx;
  }

  @NonNull
  public static WeekWeatherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WeekWeatherItemBinding>inflateInternal(inflater, R.layout.week_weather_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeekWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekWeatherItemBinding bind(@NonNull View view) {
    return (WeekWeatherItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.week_weather_item);
  }
}
