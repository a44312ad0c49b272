/*
 * Holds typed references to the four views of the how_to_play_scenic_item layout: the img
 * ImageView plus the title, opentime and address TextViews. It has no bindable variables.
 * Instances are created by the static inflate overloads, or by bind on a view already inflated
 * from that layout, and the overloads without a component argument forward DataBindingUtil's
 * default component.
 */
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

public abstract class HowToPlayScenicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView opentime;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order, so address comes before img even though img sits
   * in slot 1 of the subclass's mapping.
   */
  protected HowToPlayScenicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView img, TextView opentime, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.img = img;
    this.opentime = opentime;
    this.title = title;
  }

  @NonNull
  public static HowToPlayScenicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowToPlayScenicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true; otherwise root just
    // supplies layout parameters.
    return ViewDataBinding.<HowToPlayScenicItemBinding>inflateInternal(inflater, R.layout.how_to_play_scenic_item, root, attachToRoot, component);
  }

  @NonNull
  public static HowToPlayScenicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowToPlayScenicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the inflated tree is returned with no parent.
    return ViewDataBinding.<HowToPlayScenicItemBinding>inflateInternal(inflater, R.layout.how_to_play_scenic_item, null, false, component);
  }

  @NonNull
  public static HowToPlayScenicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowToPlayScenicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for this view.
    return (HowToPlayScenicItemBinding)bind(component, view, R.layout.how_to_play_scenic_item);
  }
}
