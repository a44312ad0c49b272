/*
 * Declares the typed view holder for the list_layout_search_bar_fliter layout. Its public final
 * fields expose the filter button, the loading and not-found containers, the not-found text, the
 * list and the included search bar binding. A bindable Integer data count holds the value the
 * layout reacts to, and subclasses must implement its setter. The static inflate overloads turn
 * the layout resource into a binding, and the shorter forms fall back to the default binding
 * component. The bind overloads attach a binding to a view already inflated from that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

@SuppressWarnings("unchecked")
public abstract class ListLayoutSearchBarFliterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LinearLayout notFoundLayout;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchBarLayoutBinding searchBarLayout;

  /**
   * Read by getDataCount and by the subclass's binding pass; it stays null until setDataCount is
   * first called, so readers must accept null.
   */
  @Bindable
  protected Integer mDataCount;

  /**
   * Only stores the view references a subclass passes in; _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected ListLayoutSearchBarFliterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFilter, FrameLayout loadingLayout,
      LinearLayout notFoundLayout, TextView notFoundText, RecyclerView recyclerview,
      SearchBarLayoutBinding searchBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.loadingLayout = loadingLayout;
    this.notFoundLayout = notFoundLayout;
    this.notFoundText = notFoundText;
    this.recyclerview = recyclerview;
    this.searchBarLayout = searchBarLayout;
  }

  public abstract void setDataCount(@Nullable Integer DataCount);

  @Nullable
  public Integer getDataCount() {
    return mDataCount;
  }

  @NonNull
  public static ListLayoutSearchBarFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSearchBarFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<ListLayoutSearchBarFliterBinding>inflateInternal(inflater, R.layout.list_layout_search_bar_fliter, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutSearchBarFliterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSearchBarFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view without a parent, so it gets no layout parameters
    // from one.
    return ViewDataBinding.<ListLayoutSearchBarFliterBinding>inflateInternal(inflater, R.layout.list_layout_search_bar_fliter, null, false, component);
  }

  @NonNull
  public static ListLayoutSearchBarFliterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutSearchBarFliterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_layout_search_bar_fliter, whose
    // id is passed so the matching binding is produced.
    return (ListLayoutSearchBarFliterBinding)bind(component, view, R.layout.list_layout_search_bar_fliter);
  }
}
