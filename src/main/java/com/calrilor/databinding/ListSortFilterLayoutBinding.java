/*
 * Declares the typed view holder for the list_sort_filter_layout, the bar holding a sort button
 * and a filter button, each with an image and a text. All six views are exposed as public final
 * fields, and the layout has no variables. The inflate overloads create a binding from the layout
 * resource, with the shorter forms using the default binding component. The bind overloads attach
 * one to a view already inflated from that layout. The search-bar sort layout also includes this
 * layout as a nested binding.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

@SuppressWarnings("unchecked")
public abstract class ListSortFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final LinearLayout btnSort;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  /**
   * Only stores the references a subclass passes in; _localFieldCount sizes the observed-field
   * slots kept by ViewDataBinding.
   */
  protected ListSortFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFilter, LinearLayout btnSort, ImageView imageView18, ImageView imageView24,
      TextView textView27, TextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.imageView18 = imageView18;
    this.imageView24 = imageView24;
    this.textView27 = textView27;
    this.textView30 = textView30;
  }

  @NonNull
  public static ListSortFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSortFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return ViewDataBinding.<ListSortFilterLayoutBinding>inflateInternal(inflater, R.layout.list_sort_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListSortFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSortFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view without a parent or layout parameters from one.
    return ViewDataBinding.<ListSortFilterLayoutBinding>inflateInternal(inflater, R.layout.list_sort_filter_layout, null, false, component);
  }

  @NonNull
  public static ListSortFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSortFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListSortFilterLayoutBinding)bind(component, view, R.layout.list_sort_filter_layout);
  }
}
