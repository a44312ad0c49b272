package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;
import com.google.android.material.button.MaterialButton;

public abstract class FilterFragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView clear;

  @NonNull
  public final RecyclerView filterCategory;

  @NonNull
  public final RecyclerView filterTown;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final Toolbar toolbar;

  protected FilterFragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clear, RecyclerView filterCategory, RecyclerView filterTown, SearchView searchBar,
      LinearLayout searchBarLayout, MaterialButton submit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.filterCategory = filterCategory;
    this.filterTown = filterTown;
    this.searchBar = searchBar;
    this.searchBarLayout = searchBarLayout;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FilterFragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FilterFragmentMapBinding>inflateInternal(inflater, R.layout.filter_fragment_map, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterFragmentMapBinding bind(@NonNull View view) {
    return (FilterFragmentMapBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.filter_fragment_map);
  }
}
