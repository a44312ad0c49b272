package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;
import com.calrilor.fragment.home.balloon.viewModel.BalloonViewModel;

public abstract class BalloonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView balloonRecyclerview;

  @NonNull
  public final RecyclerView communityRecyclerview;

  @NonNull
  public final RecyclerView liveStreamRecyclerview;

  @NonNull
  public final RecyclerView marqueeRecyclerview;

  @NonNull
  public final TextView moreBalloon;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final TextView parking;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BalloonViewModel mViewModel;

  protected BalloonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView balloonRecyclerview, RecyclerView communityRecyclerview,
      RecyclerView liveStreamRecyclerview, RecyclerView marqueeRecyclerview, TextView moreBalloon,
      ImageButton next, TextView parking, ImageButton prev, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balloonRecyclerview = balloonRecyclerview;
    this.communityRecyclerview = communityRecyclerview;
    this.liveStreamRecyclerview = liveStreamRecyclerview;
    this.marqueeRecyclerview = marqueeRecyclerview;
    this.moreBalloon = moreBalloon;
    this.next = next;
    this.parking = parking;
    this.prev = prev;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BalloonViewModel viewModel);

  @Nullable
  public BalloonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BalloonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BalloonFragmentBinding>inflateInternal(inflater, R.layout.balloon_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalloonFragmentBinding bind(@NonNull View view) {
    return (BalloonFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.balloon_fragment);
  }
}
