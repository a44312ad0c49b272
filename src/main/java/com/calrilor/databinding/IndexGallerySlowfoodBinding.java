package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class IndexGallerySlowfoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView opentime;

  @NonNull
  public final LinearLayout opentimeLayout;

  @NonNull
  public final TextView title;

  protected IndexGallerySlowfoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView img, TextView opentime, LinearLayout opentimeLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.img = img;
    this.opentime = opentime;
    this.opentimeLayout = opentimeLayout;
    this.title = title;
  }

  @NonNull
  public static IndexGallerySlowfoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IndexGallerySlowfoodBinding>inflateInternal(inflater, R.layout.index_gallery_slowfood, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexGallerySlowfoodBinding bind(@NonNull View view) {
    return (IndexGallerySlowfoodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.index_gallery_slowfood);
  }
}
