package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class MytravelContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final AppBarLayout appBarMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ListView list;

  @NonNull
  public final ImageButton mytravelEditBtn;

  @NonNull
  public final ImageButton mytravelMapBtn;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarIconLayout;

  protected MytravelContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayout1, AppBarLayout appBarMain,
      CollapsingToolbarLayout collapsingToolbarLayout, ListView list, ImageButton mytravelEditBtn,
      ImageButton mytravelMapBtn, TextView navTitle, Toolbar toolbar, LinearLayout toolbarIconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout1 = LinearLayout1;
    this.appBarMain = appBarMain;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.list = list;
    this.mytravelEditBtn = mytravelEditBtn;
    this.mytravelMapBtn = mytravelMapBtn;
    this.navTitle = navTitle;
    this.toolbar = toolbar;
    this.toolbarIconLayout = toolbarIconLayout;
  }

  @NonNull
  public static MytravelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MytravelContentBinding>inflateInternal(inflater, R.layout.mytravel_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MytravelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MytravelContentBinding bind(@NonNull View view) {
    return (MytravelContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mytravel_content);
  }
}
