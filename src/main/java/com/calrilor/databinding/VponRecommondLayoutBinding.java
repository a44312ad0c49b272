package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public abstract class VponRecommondLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indexVponRecommendLayout;

  @NonNull
  public final RecyclerView vponRecommendRecyclerview;

  protected VponRecommondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indexVponRecommendLayout, RecyclerView vponRecommendRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexVponRecommendLayout = indexVponRecommendLayout;
    this.vponRecommendRecyclerview = vponRecommendRecyclerview;
  }

  @NonNull
  public static VponRecommondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<VponRecommondLayoutBinding>inflateInternal(inflater, R.layout.vpon_recommond_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VponRecommondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VponRecommondLayoutBinding bind(@NonNull View view) {
    return (VponRecommondLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vpon_recommond_layout);
  }
}
