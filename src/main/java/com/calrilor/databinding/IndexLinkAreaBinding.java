package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class IndexLinkAreaBinding extends ViewDataBinding {
  @Nullable
  public final TextView indexLinkBus;

  @Nullable
  public final TextView indexLinkEvent;

  @NonNull
  public final TextView indexLinkLive;

  @Nullable
  public final TextView indexLinkMyTour;

  @Nullable
  public final TextView indexLinkParking;

  @NonNull
  public final TextView indexLinkScenic;

  @Nullable
  public final TextView indexLinkSearchMap;

  @NonNull
  public final TextView indexLinkShop;

  @NonNull
  public final TextView indexLinkStay;

  @NonNull
  public final TextView indexLinkTheme;

  @Nullable
  public final TextView indexLinkTour;

  protected IndexLinkAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexLinkBus, TextView indexLinkEvent, TextView indexLinkLive,
      TextView indexLinkMyTour, TextView indexLinkParking, TextView indexLinkScenic,
      TextView indexLinkSearchMap, TextView indexLinkShop, TextView indexLinkStay,
      TextView indexLinkTheme, TextView indexLinkTour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLinkBus = indexLinkBus;
    this.indexLinkEvent = indexLinkEvent;
    this.indexLinkLive = indexLinkLive;
    this.indexLinkMyTour = indexLinkMyTour;
    this.indexLinkParking = indexLinkParking;
    this.indexLinkScenic = indexLinkScenic;
    this.indexLinkSearchMap = indexLinkSearchMap;
    this.indexLinkShop = indexLinkShop;
    this.indexLinkStay = indexLinkStay;
    this.indexLinkTheme = indexLinkTheme;
    this.indexLinkTour = indexLinkTour;
  }

  @NonNull
  public static IndexLinkAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IndexLinkAreaBinding>inflateInternal(inflater, R.layout.index_link_area, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexLinkAreaBinding bind(@NonNull View view) {
    return (IndexLinkAreaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.index_link_area);
  }
}
