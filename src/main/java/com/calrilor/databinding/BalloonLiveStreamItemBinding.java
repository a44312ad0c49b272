package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.fragment.home.liveStream.model.LiveStreamModel;

public abstract class BalloonLiveStreamItemBinding extends ViewDataBinding {
  @Bindable
  protected LiveStreamModel mItem;

  protected BalloonLiveStreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LiveStreamModel item);

  @Nullable
  public LiveStreamModel getItem() {
    return mItem;
  }

  @NonNull
  public static BalloonLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BalloonLiveStreamItemBinding>inflateInternal(inflater, R.layout.balloon_live_stream_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalloonLiveStreamItemBinding bind(@NonNull View view) {
    return (BalloonLiveStreamItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.balloon_live_stream_item);
  }
}
