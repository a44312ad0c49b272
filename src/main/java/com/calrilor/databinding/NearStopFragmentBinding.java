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

import java.lang.Integer;

public abstract class NearStopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchBarLayoutBinding searchBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Integer mDataCount;

  protected NearStopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navTitle, RecyclerView recyclerview, SearchBarLayoutBinding searchBarLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitle = navTitle;
    this.recyclerview = recyclerview;
    this.searchBarLayout = searchBarLayout;
    this.toolbar = toolbar;
  }

  public abstract void setDataCount(@Nullable Integer dataCount);

  @Nullable
  public Integer getDataCount() {
    return mDataCount;
  }

  @NonNull
  public static NearStopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NearStopFragmentBinding>inflateInternal(inflater, R.layout.near_stop_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearStopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearStopFragmentBinding bind(@NonNull View view) {
    return (NearStopFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.near_stop_fragment);
  }
}
