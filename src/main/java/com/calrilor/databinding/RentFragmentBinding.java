/*
 * Declares typed references to the views of the rent_fragment layout and a nullable dataCount
 * variable, along with static factories that create the binding. Each inflate overload without a
 * component calls its deprecated counterpart with DataBindingUtil's default component, and that
 * counterpart calls ViewDataBinding.inflateInternal with R.layout.rent_fragment. bind does the
 * same through ViewDataBinding.bind for a view that is already inflated. The constructor only
 * stores the views it receives, so finding them and keeping them current is the subclass's job.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public abstract class RentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final LinearLayout notFoundLayout;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The included search bar is a binding, not a plain view, so its inner views are reached through
   * SearchBarLayoutBinding's own fields.
   */
  @NonNull
  public final SearchBarLayoutBinding searchBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Integer mDataCount;

  /**
   * Parameters are in alphabetical order of field name and are passed by position. Adding a view
   * means inserting it at the same place here and in the subclass's super call.
   */
  protected RentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLocation, FrameLayout loadingLayout, TextView navTitle,
      LinearLayout notFoundLayout, TextView notFoundText, RecyclerView recyclerview,
      SearchBarLayoutBinding searchBarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.loadingLayout = loadingLayout;
    this.navTitle = navTitle;
    this.notFoundLayout = notFoundLayout;
    this.notFoundText = notFoundText;
    this.recyclerview = recyclerview;
    this.searchBarLayout = searchBarLayout;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must assign mDataCount, or getDataCount keeps returning the old value.
   */
  public abstract void setDataCount(@Nullable Integer dataCount);

  @Nullable
  public Integer getDataCount() {
    return mDataCount;
  }

  @NonNull
  public static RentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility.
   * It is deprecated and you should use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentFragmentBinding>inflateInternal(inflater, R.layout.rent_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility.
   * It is deprecated and you should use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is passed straight on, and the default component is null unless one
    // was registered with DataBindingUtil.setDefaultComponent.
    return ViewDataBinding.<RentFragmentBinding>inflateInternal(inflater, R.layout.rent_fragment, null, false, component);
  }

  public static RentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility.
   * It is deprecated and you should use {@link #bind(View)}.
   */
  @Deprecated
  public static RentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the cast fixes the
    // result to this type.
    return (RentFragmentBinding)bind(component, view, R.layout.rent_fragment);
  }
}
