package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public abstract class ThemeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityRecyclerview;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout diving;

  @NonNull
  public final LinearLayout myTrail;

  @NonNull
  public final RecyclerView natureRecyclerview;

  @NonNull
  public final RecyclerView sportRecyclerview;

  @NonNull
  public final LinearLayout themeGuide;

  @NonNull
  public final LinearLayout trip01;

  @NonNull
  public final LinearLayout ttstyleFood;

  protected ThemeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityRecyclerview, TextView back, LinearLayout diving, LinearLayout myTrail,
      RecyclerView natureRecyclerview, RecyclerView sportRecyclerview, LinearLayout themeGuide,
      LinearLayout trip01, LinearLayout ttstyleFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRecyclerview = activityRecyclerview;
    this.back = back;
    this.diving = diving;
    this.myTrail = myTrail;
    this.natureRecyclerview = natureRecyclerview;
    this.sportRecyclerview = sportRecyclerview;
    this.themeGuide = themeGuide;
    this.trip01 = trip01;
    this.ttstyleFood = ttstyleFood;
  }

  @NonNull
  public static ThemeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ThemeFragmentBinding>inflateInternal(inflater, R.layout.theme_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeFragmentBinding bind(@NonNull View view) {
    return (ThemeFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.theme_fragment);
  }
}
