package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public abstract class FavoriteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Integer mDataCount;

  protected FavoriteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navTitle, RecyclerView recyclerview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitle = navTitle;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  public abstract void setDataCount(@Nullable Integer dataCount);

  @Nullable
  public Integer getDataCount() {
    return mDataCount;
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FavoriteFragmentBinding>inflateInternal(inflater, R.layout.favorite_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoriteFragmentBinding bind(@NonNull View view) {
    return (FavoriteFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.favorite_fragment);
  }
}
