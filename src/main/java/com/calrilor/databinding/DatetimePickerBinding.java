/*
 * Declares the typed holder for the datetime_picker layout. It exposes a DatePicker, hour and
 * minute NumberPickers, their containing layouts, and cancel and submit buttons as public final
 * fields. It holds no data variable, so callers only inflate or bind it and then work with the
 * views through the fields. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.datetime_picker, using DataBindingUtil's default component when none is
 * passed.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DatetimePickerBinding extends ViewDataBinding {
  @NonNull public final MaterialButton cancel;

  @NonNull public final DatePicker datePicker;

  @NonNull public final LinearLayout datePickerLayout;

  @NonNull public final NumberPicker hourPicker;

  @NonNull public final LinearLayout mainLayout;

  @NonNull public final NumberPicker minutePicker;

  @NonNull public final MaterialButton submit;

  /**
   * Stores the views located by DatetimePickerBindingImpl. Because the fields are final, each one
   * keeps the same view for the binding's whole life.
   */
  protected DatetimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancel, DatePicker datePicker, LinearLayout datePickerLayout,
      NumberPicker hourPicker, LinearLayout mainLayout, NumberPicker minutePicker,
      MaterialButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.datePicker = datePicker;
    this.datePickerLayout = datePickerLayout;
    this.hourPicker = hourPicker;
    this.mainLayout = mainLayout;
    this.minutePicker = minutePicker;
    this.submit = submit;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. Passing a null root means no
   * parent's layout params are used.
   */
  @NonNull
  public static DatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatetimePickerBinding>inflateInternal(inflater, com.calrilor.R.layout.datetime_picker, root, attachToRoot, component);
  }

  /**
   * Gives the same result as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static DatetimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DatetimePickerBinding>inflateInternal(inflater, com.calrilor.R.layout.datetime_picker, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from datetime_picker. The cast in the two-argument
   * form assumes the view came from that layout.
   */
  public static DatetimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatetimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DatetimePickerBinding)bind(component, view, com.calrilor.R.layout.datetime_picker);
  }
}
