/*
 * Declares the typed view holder for the list_layout_search_bar_sort_fliter layout. Its public
 * final fields expose the list, the sort radio group with its two buttons, and the bindings of the
 * two included layouts, the search bar and the sort/filter bar. The layout declares no variables,
 * so a binding here only gives typed access to views. The inflate overloads create a binding from
 * the layout resource, with the shorter forms using the default binding component. The bind
 * overloads attach one to a view already inflated from that layout.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

@SuppressWarnings("unchecked")
public abstract class ListLayoutSearchBarSortFliterBinding extends ViewDataBinding {
  /**
   * Binding of the included list_sort_filter_layout, through which its sort and filter buttons are
   * reached.
   */
  @NonNull
  public final ListSortFilterLayoutBinding listSortFilterLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchBarLayoutBinding searchBarLayout;

  @NonNull
  public final RadioButton sortRadioComment;

  @NonNull
  public final RadioGroup sortRadioGroup;

  @NonNull
  public final RadioButton sortRadioPapular;

  /**
   * Only stores the references a subclass passes in; _localFieldCount sizes the observed-field
   * slots kept by ViewDataBinding.
   */
  protected ListLayoutSearchBarSortFliterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListSortFilterLayoutBinding listSortFilterLayout,
      RecyclerView recyclerview, SearchBarLayoutBinding searchBarLayout,
      RadioButton sortRadioComment, RadioGroup sortRadioGroup, RadioButton sortRadioPapular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSortFilterLayout = listSortFilterLayout;
    this.recyclerview = recyclerview;
    this.searchBarLayout = searchBarLayout;
    this.sortRadioComment = sortRadioComment;
    this.sortRadioGroup = sortRadioGroup;
    this.sortRadioPapular = sortRadioPapular;
  }

  @NonNull
  public static ListLayoutSearchBarSortFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSearchBarSortFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return ViewDataBinding.<ListLayoutSearchBarSortFliterBinding>inflateInternal(inflater, R.layout.list_layout_search_bar_sort_fliter, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutSearchBarSortFliterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSearchBarSortFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view without a parent or layout parameters from one.
    return ViewDataBinding.<ListLayoutSearchBarSortFliterBinding>inflateInternal(inflater, R.layout.list_layout_search_bar_sort_fliter, null, false, component);
  }

  @NonNull
  public static ListLayoutSearchBarSortFliterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSearchBarSortFliterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListLayoutSearchBarSortFliterBinding)bind(component, view, R.layout.list_layout_search_bar_sort_fliter);
  }
}
