/*
 * Binds the pano_photo_content layout to a PanoPhotoModel and exposes the views that callers act
 * on, such as the toolbar, buttons, cards and loading view, as typed fields. The model is kept in
 * mItem, readable through getItem and changed only through setItem. PanoPhotoContentBindingImpl
 * implements setItem to load the image and fill an id label. Factories inflate the layout or wrap
 * an existing view, and all go through inflateInternal or bind with R.layout.pano_photo_content.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calrilor.R;
import com.calrilor.model.PanoPhotoModel;

public abstract class PanoPhotoContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView download;

  @NonNull
  public final CardView favorite;

  @NonNull
  public final ImageView favoriteImg;

  @NonNull
  public final TextView favoriteTitle;

  /**
   * Unlike the other fields here, img is also driven by the item binding, so an image set directly
   * on it can be replaced on the next rebind.
   */
  @NonNull
  public final ImageView img;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View loadingLayout;

  @NonNull
  public final MaterialButton play;

  @NonNull
  public final TextView report;

  /**
   * title is only exposed. The id label that the binding fills is a separate text view that is not
   * exposed.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value passed to setItem, and stays null until setItem is first called.
   */
  @Bindable
  protected PanoPhotoModel mItem;

  /**
   * Parameters arrive in field order. The subclass picks each one out of its slot in the bindings
   * array, and slot order differs from field order.
   */
  protected PanoPhotoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView download, CardView favorite, ImageView favoriteImg, TextView favoriteTitle,
      ImageView img, View loadingLayout, MaterialButton play, TextView report, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.favorite = favorite;
    this.favoriteImg = favoriteImg;
    this.favoriteTitle = favoriteTitle;
    this.img = img;
    this.loadingLayout = loadingLayout;
    this.play = play;
    this.report = report;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setItem(@Nullable PanoPhotoModel item);

  @Nullable
  public PanoPhotoModel getItem() {
    return mItem;
  }

  @NonNull
  public static PanoPhotoContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoPhotoContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root right away. With false, root is
    // used only for layout parameters.
    return ViewDataBinding.<PanoPhotoContentBinding>inflateInternal(inflater, R.layout.pano_photo_content, root, attachToRoot, component);
  }

  @NonNull
  public static PanoPhotoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoPhotoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root; the caller is responsible for adding it to a container.
    return ViewDataBinding.<PanoPhotoContentBinding>inflateInternal(inflater, R.layout.pano_photo_content, null, false, component);
  }

  @NonNull
  public static PanoPhotoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoPhotoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from pano_photo_content; otherwise the cast to this type does
    // not hold.
    return (PanoPhotoContentBinding)bind(component, view, R.layout.pano_photo_content);
  }
}
