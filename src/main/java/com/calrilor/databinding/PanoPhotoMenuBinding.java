/*
 * Gives typed access to the views of the pano_photo_menu layout and holds its one variable, a
 * PanoPhotoViewModel. The views are a back button, three lists, three linear layouts named for
 * more favorites, new and splendid photos, a date picker text, a submit button and an update row.
 * The view fields are set once in the constructor and never change. setViewModel is abstract, so a
 * subclass stores the model and schedules a rebind; getViewModel returns mViewModel. The inflate
 * and bind overloads work as for the other layouts, with the short forms passing DataBindingUtil's
 * default component.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.calrilor.R;
import com.calrilor.model.viewModel.PanoPhotoViewModel;

public abstract class PanoPhotoMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final RecyclerView classicRecyclerview;

  @NonNull
  public final TextView datetimePicker;

  @NonNull
  public final RecyclerView favoriteRecyclerview;

  @NonNull
  public final LinearLayout moreFavorites;

  @NonNull
  public final LinearLayout moreNewPhoto;

  @NonNull
  public final LinearLayout moreSplendidPhoto;

  @NonNull
  public final RecyclerView newPhotoRecyclerview;

  @NonNull
  public final MaterialButton submit;

  /**
   * Unlike the fragment layout, update here is a LinearLayout rather than a text view.
   */
  @NonNull
  public final LinearLayout update;

  /**
   * Null until setViewModel runs; marked bindable so a change fires a property notification.
   */
  @Bindable
  protected PanoPhotoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the views are passed
   * in alphabetical order of field name.
   */
  protected PanoPhotoMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, RecyclerView classicRecyclerview, TextView datetimePicker,
      RecyclerView favoriteRecyclerview, LinearLayout moreFavorites, LinearLayout moreNewPhoto,
      LinearLayout moreSplendidPhoto, RecyclerView newPhotoRecyclerview, MaterialButton submit,
      LinearLayout update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.classicRecyclerview = classicRecyclerview;
    this.datetimePicker = datetimePicker;
    this.favoriteRecyclerview = favoriteRecyclerview;
    this.moreFavorites = moreFavorites;
    this.moreNewPhoto = moreNewPhoto;
    this.moreSplendidPhoto = moreSplendidPhoto;
    this.newPhotoRecyclerview = newPhotoRecyclerview;
    this.submit = submit;
    this.update = update;
  }

  public abstract void setViewModel(@Nullable PanoPhotoViewModel viewModel);

  @Nullable
  public PanoPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PanoPhotoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoPhotoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<PanoPhotoMenuBinding>inflateInternal(inflater, R.layout.pano_photo_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PanoPhotoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoPhotoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanoPhotoMenuBinding>inflateInternal(inflater, R.layout.pano_photo_menu, null, false, component);
  }

  public static PanoPhotoMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanoPhotoMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from pano_photo_menu; the cast relies on that layout being
    // tied to this class.
    return (PanoPhotoMenuBinding)bind(component, view, R.layout.pano_photo_menu);
  }
}
