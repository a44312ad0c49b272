package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrilor.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ExchangeViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPoint;

  protected ExchangeViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tabLayout, TextView title, Toolbar toolbar, TextView totalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.totalPoint = totalPoint;
  }

  @NonNull
  public static ExchangeViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ExchangeViewpagerBinding>inflateInternal(inflater, R.layout.exchange_viewpager, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeViewpagerBinding bind(@NonNull View view) {
    return (ExchangeViewpagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.exchange_viewpager);
  }
}
