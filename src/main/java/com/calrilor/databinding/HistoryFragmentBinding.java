/*
 * Holds typed references to the views of the history_fragment layout plus one bindable count,
 * dataCount, whose setter is left to a subclass. Callers get an instance in one of two ways: the
 * static inflate overloads inflate the layout, and bind wraps a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component on to the longer
 * ones. Every view field is final and set once in the constructor, so the references stay fixed
 * for the binding's life.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class HistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarIconLayout;

  /**
   * Backing value returned by getDataCount; it stays null until setDataCount is first called.
   */
  @Bindable
  protected Integer mDataCount;

  protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, FrameLayout loadingLayout, TextView navTitle, LinearLayout notFoundLayout,
      TextView notFoundText, RecyclerView recyclerview, Toolbar toolbar,
      LinearLayout toolbarIconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.loadingLayout = loadingLayout;
    this.navTitle = navTitle;
    this.notFoundLayout = notFoundLayout;
    this.notFoundText = notFoundText;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.toolbarIconLayout = toolbarIconLayout;
  }

  /**
   * The implementation in HistoryFragmentBindingImpl stores the value in mDataCount, marks it
   * dirty and schedules a rebind so the views follow it.
   */
  public abstract void setDataCount(@Nullable Integer dataCount);

  @Nullable
  public Integer getDataCount() {
    return mDataCount;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree comes
    // back unattached.
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root view gets no layout parameters from any
    // container.
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, null, false, component);
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view; the result is
    // then cast to this type.
    return (HistoryFragmentBinding)bind(component, view, R.layout.history_fragment);
  }
}
