/*
 * Declares the typed holder for the dslv_fragment_main layout. It exposes a DragSortListView, a
 * Toolbar with a title TextView, three ImageButtons and an ImageView as public final fields. It
 * has no data variable, so callers inflate or bind it and then set adapters or listeners on the
 * fields directly. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.dslv_fragment_main, using DataBindingUtil's default component when none is passed.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobeta.android.dslv.DragSortListView;

public abstract class DslvFragmentMainBinding extends ViewDataBinding {
  @NonNull public final DragSortListView list;

  @NonNull public final ImageButton mytravelMapBtn;

  @NonNull public final ImageButton mytravelSaveBtn;

  @NonNull public final ImageButton mytravelSortBtn;

  @NonNull public final TextView navTitle;

  @NonNull public final ImageView punchImg;

  @NonNull public final Toolbar toolbar;

  /**
   * Stores the views located by DslvFragmentMainBindingImpl. Because the fields are final, each
   * one keeps the same view for the binding's whole life.
   */
  protected DslvFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragSortListView list, ImageButton mytravelMapBtn, ImageButton mytravelSaveBtn,
      ImageButton mytravelSortBtn, TextView navTitle, ImageView punchImg, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.mytravelMapBtn = mytravelMapBtn;
    this.mytravelSaveBtn = mytravelSaveBtn;
    this.mytravelSortBtn = mytravelSortBtn;
    this.navTitle = navTitle;
    this.punchImg = punchImg;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. Passing a null root means no
   * parent's layout params are used.
   */
  @NonNull
  public static DslvFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DslvFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DslvFragmentMainBinding>inflateInternal(inflater, com.calrilor.R.layout.dslv_fragment_main, root, attachToRoot, component);
  }

  /**
   * Gives the same result as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static DslvFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DslvFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DslvFragmentMainBinding>inflateInternal(inflater, com.calrilor.R.layout.dslv_fragment_main, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from dslv_fragment_main. The cast in the two-argument
   * form assumes the view came from that layout.
   */
  public static DslvFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DslvFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (DslvFragmentMainBinding)bind(component, view, com.calrilor.R.layout.dslv_fragment_main);
  }
}
