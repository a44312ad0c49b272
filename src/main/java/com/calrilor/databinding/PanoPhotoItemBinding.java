/*
 * Gives typed access to the image view of the pano_photo_item layout and holds its one variable, a
 * PanoPhotoModel called item. setItem is left to a subclass, which stores the model and schedules
 * a rebind; getItem only reads the stored value. The inflate overloads create the layout, and bind
 * wraps an existing one. The short forms pass DataBindingUtil's default component on to the longer
 * ones.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.model.PanoPhotoModel;

public abstract class PanoPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Null until setItem runs; marked bindable so a change fires a property notification.
   */
  @Bindable
  protected PanoPhotoModel mItem;

  protected PanoPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implementations store the model in mItem and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable PanoPhotoModel item);

  @Nullable
  public PanoPhotoModel getItem() {
    return mItem;
  }

  @NonNull
  public static PanoPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanoPhotoItemBinding>inflateInternal(inflater, R.layout.pano_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static PanoPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<PanoPhotoItemBinding>inflateInternal(inflater, R.layout.pano_photo_item, null, false, component);
  }

  public static PanoPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanoPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PanoPhotoItemBinding)bind(component, view, R.layout.pano_photo_item);
  }
}
