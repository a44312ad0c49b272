/*
 * Holds typed references to the ten views of the stay_list_item layout, with static inflate and
 * bind entry points that produce a binding for R.layout.stay_list_item. A concrete subclass finds
 * the views and passes them to the protected constructor, which keeps each in a final field.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class StayListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final CheckBox favorite;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView opentime;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tripadvisorLayout;

  /**
   * Parameters are ordered by field name, and the subclass must pass its views in that same order.
   */
  protected StayListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, LinearLayout distanceLayout, CheckBox favorite, ImageView imageView4,
      ImageView img, TextView link, TextView opentime, ImageView rate, TextView title,
      LinearLayout tripadvisorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.distanceLayout = distanceLayout;
    this.favorite = favorite;
    this.imageView4 = imageView4;
    this.img = img;
    this.link = link;
    this.opentime = opentime;
    this.rate = rate;
    this.title = title;
    this.tripadvisorLayout = tripadvisorLayout;
  }

  /**
   * Uses the default component. root and attachToRoot are passed on unchanged, so with
   * attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static StayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StayListItemBinding>inflateInternal(inflater, R.layout.stay_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, matching the null and false passed by the
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StayListItemBinding>inflateInternal(inflater, R.layout.stay_list_item, null, false, component);
  }

  public static StayListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from stay_list_item instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.stay_list_item.
    return (StayListItemBinding)bind(component, view, R.layout.stay_list_item);
  }
}
