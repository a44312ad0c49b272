/*
 * Gives typed access to the eleven views of the pano_photo_fragment layout and holds its one
 * variable, a PanoPhotoViewModel. The view fields are set once in the constructor and never
 * change. The view model is stored in mViewModel by setViewModel, which a subclass supplies so it
 * can also schedule a rebind; getViewModel only reads the field. The inflate overloads create the
 * layout from an inflater, and bind wraps a view that already holds it. The short forms pass
 * DataBindingUtil's default component on to the longer ones.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.calrilor.R;
import com.calrilor.model.viewModel.PanoPhotoViewModel;

public abstract class PanoPhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView alert;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView datetimePicker;

  @NonNull
  public final LinearLayout datetimePickerLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView update;

  @NonNull
  public final LinearLayout updateTimeLayout;

  /**
   * Null until setViewModel runs; marked bindable so a change can fire a property notification
   * that listeners on this binding receive.
   */
  @Bindable
  protected PanoPhotoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass watches; the
   * views arrive in alphabetical order of field name, not in layout order.
   */
  protected PanoPhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alert, TextView count, TextView datetimePicker,
      LinearLayout datetimePickerLayout, RecyclerView recyclerview, MaterialButton submit,
      SwipeRefreshLayout swipeRefreshLayout, TextView title, Toolbar toolbar, TextView update,
      LinearLayout updateTimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.count = count;
    this.datetimePicker = datetimePicker;
    this.datetimePickerLayout = datetimePickerLayout;
    this.recyclerview = recyclerview;
    this.submit = submit;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.update = update;
    this.updateTimeLayout = updateTimeLayout;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind; null is accepted and
   * clears the model.
   */
  public abstract void setViewModel(@Nullable PanoPhotoViewModel viewModel);

  @Nullable
  public PanoPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PanoPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root only
    // lends layout parameters.
    return ViewDataBinding.<PanoPhotoFragmentBinding>inflateInternal(inflater, R.layout.pano_photo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PanoPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanoPhotoFragmentBinding>inflateInternal(inflater, R.layout.pano_photo_fragment, null, false, component);
  }

  public static PanoPhotoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanoPhotoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from pano_photo_fragment; the cast relies on that layout being
    // tied to this class.
    return (PanoPhotoFragmentBinding)bind(component, view, R.layout.pano_photo_fragment);
  }
}
