/*
 * Gives typed access to the views of the pano_photo_favorite layout: a toolbar, a title text, a
 * count text and a list. The static inflate overloads create the layout from an inflater, and bind
 * wraps a view that already holds it. The short forms pass DataBindingUtil's default component on
 * to the longer forms. The layout declares no variables, so the class keeps only view references.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public abstract class PanoPhotoFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in the views they find in the layout; _localFieldCount is the number of
   * observable values the subclass watches.
   */
  protected PanoPhotoFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, RecyclerView recyclerview, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.recyclerview = recyclerview;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PanoPhotoFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoPhotoFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<PanoPhotoFavoriteBinding>inflateInternal(inflater, R.layout.pano_photo_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static PanoPhotoFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoPhotoFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanoPhotoFavoriteBinding>inflateInternal(inflater, R.layout.pano_photo_favorite, null, false, component);
  }

  public static PanoPhotoFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanoPhotoFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from pano_photo_favorite; the cast holds because that layout
    // is tied to this binding class.
    return (PanoPhotoFavoriteBinding)bind(component, view, R.layout.pano_photo_favorite);
  }
}
