/*
 * Binds the pano_movie_item layout to one PanoMovieModel.Data entry and exposes the icon, the
 * image, the size text and the card around that text as fields. The entry is kept in mItem, read
 * through getItem, and written only through setItem. PanoMovieItemBindingImpl implements setItem
 * to refresh the title and city text views. Factories inflate the layout or wrap an existing view,
 * and all end in inflateInternal or bind with R.layout.pano_movie_item.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.model.PanoMovieModel;

public abstract class PanoMovieItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView size;

  /**
   * No binding expression writes this card or the size text inside it, so anything they show has
   * to be set through these fields.
   */
  @NonNull
  public final CardView sizeLayout;

  /**
   * The element type is the nested Data class, not PanoMovieModel, so this card carries a
   * different model than the category row binding.
   */
  @Bindable
  protected PanoMovieModel.Data mItem;

  protected PanoMovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView imageView, TextView size, CardView sizeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imageView = imageView;
    this.size = size;
    this.sizeLayout = sizeLayout;
  }

  public abstract void setItem(@Nullable PanoMovieModel.Data item);

  @Nullable
  public PanoMovieModel.Data getItem() {
    return mItem;
  }

  @NonNull
  public static PanoMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when root is a RecyclerView, because RecyclerView attaches item
    // views itself. With true, the root is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanoMovieItemBinding>inflateInternal(inflater, R.layout.pano_movie_item, root, attachToRoot, component);
  }

  @NonNull
  public static PanoMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached, and its layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<PanoMovieItemBinding>inflateInternal(inflater, R.layout.pano_movie_item, null, false, component);
  }

  @NonNull
  public static PanoMovieItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoMovieItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from pano_movie_item; otherwise the cast to this type does
    // not hold.
    return (PanoMovieItemBinding)bind(component, view, R.layout.pano_movie_item);
  }
}
