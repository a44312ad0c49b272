package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public abstract class ListLayoutSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchBarLayoutBinding searchBarLayout;

  @Bindable
  protected Integer mDataCount;

  protected ListLayoutSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadingLayout, RecyclerView recyclerview, SearchBarLayoutBinding searchBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerview = recyclerview;
    this.searchBarLayout = searchBarLayout;
  }

  public abstract void setDataCount(@Nullable Integer dataCount);

  @Nullable
  public Integer getDataCount() {
    return mDataCount;
  }

  @NonNull
  public static ListLayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListLayoutSearchBarBinding>inflateInternal(inflater, R.layout.list_layout_search_bar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListLayoutSearchBarBinding bind(@NonNull View view) {
    return (ListLayoutSearchBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_layout_search_bar);
  }
}
