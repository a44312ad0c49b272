/*
 * Exposes the back button, the manage button and the RecyclerView of the pano_movie_fragment
 * layout as typed fields. It creates bindings for that layout either by inflating it or by
 * wrapping an existing view. No bound variable is declared, so unlike the item bindings there is
 * no item setter or getter. All factories route into ViewDataBinding.inflateInternal or bind with
 * R.layout.pano_movie_fragment, and PanoMovieFragmentBindingImpl supplies the views to the
 * constructor.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.calrilor.R;

public abstract class PanoMovieFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they stay tied to the
   * inflated root for the whole life of the binding.
   */
  @NonNull
  public final ImageButton back;

  @NonNull
  public final MaterialButton manage;

  @NonNull
  public final RecyclerView recyclerview;

  protected PanoMovieFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, MaterialButton manage, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.manage = manage;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static PanoMovieFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once. With false, root only
    // supplies layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoMovieFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanoMovieFragmentBinding>inflateInternal(inflater, R.layout.pano_movie_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PanoMovieFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoMovieFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is not attached anywhere, and its layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<PanoMovieFragmentBinding>inflateInternal(inflater, R.layout.pano_movie_fragment, null, false, component);
  }

  @NonNull
  public static PanoMovieFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated pano_movie_fragment view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoMovieFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PanoMovieFragmentBinding)bind(component, view, R.layout.pano_movie_fragment);
  }
}
