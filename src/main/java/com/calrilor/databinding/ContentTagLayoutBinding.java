package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.google.android.material.chip.ChipGroup;

public abstract class ContentTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup tagContent;

  @NonNull
  public final LinearLayout tagLayout;

  protected ContentTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup tagContent, LinearLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagContent = tagContent;
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static ContentTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ContentTagLayoutBinding>inflateInternal(inflater, R.layout.content_tag_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentTagLayoutBinding bind(@NonNull View view) {
    return (ContentTagLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_tag_layout);
  }
}
