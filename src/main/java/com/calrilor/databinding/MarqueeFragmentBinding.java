package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.fragment.home.marquee.model.MarqueeModel;

public abstract class MarqueeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MarqueeModel mItem;

  protected MarqueeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setItem(@Nullable MarqueeModel item);

  @Nullable
  public MarqueeModel getItem() {
    return mItem;
  }

  @NonNull
  public static MarqueeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MarqueeFragmentBinding>inflateInternal(inflater, R.layout.marquee_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarqueeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeFragmentBinding bind(@NonNull View view) {
    return (MarqueeFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.marquee_fragment);
  }
}
