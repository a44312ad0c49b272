/*
 * Binds the pano_movie_category_item layout to a PanoMovieModel. It holds the layout's
 * RecyclerView and the current item, and its static factories either inflate the layout or attach
 * to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.pano_movie_category_item. PanoMovieCategoryItemBindingImpl supplies setItem
 * and performs the view updates.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;
import com.calrilor.model.PanoMovieModel;

public abstract class PanoMovieCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the current item. getItem reads it, and only the subclass's setItem writes it, which
   * also schedules a rebind.
   */
  @Bindable
  protected PanoMovieModel mItem;

  protected PanoMovieCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setItem(@Nullable PanoMovieModel item);

  @Nullable
  public PanoMovieModel getItem() {
    return mItem;
  }

  @NonNull
  public static PanoMovieCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the two overloads differ
    // only in where the binding component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoMovieCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanoMovieCategoryItemBinding>inflateInternal(inflater, R.layout.pano_movie_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static PanoMovieCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoMovieCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<PanoMovieCategoryItemBinding>inflateInternal(inflater, R.layout.pano_movie_category_item, null, false, component);
  }

  @NonNull
  public static PanoMovieCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoMovieCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from pano_movie_category_item; the cast to this type
    // holds only for a view of that layout.
    return (PanoMovieCategoryItemBinding)bind(component, view, R.layout.pano_movie_category_item);
  }
}
