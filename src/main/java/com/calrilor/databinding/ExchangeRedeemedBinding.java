package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrilor.R;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class ExchangeRedeemedBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final ImageButton chipboard;

  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  @NonNull
  public final ViewPager contentImagePage;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout deadline;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout link;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView restriction;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPoint;

  protected ExchangeRedeemedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcodeText, ImageButton chipboard, CirclePageIndicator circlePageIndicator,
      ViewPager contentImagePage, TextView date, LinearLayout deadline, TextView description,
      LinearLayout link, LinearLayout linkLayout, TextView linkText, TextView restriction,
      TextView title, Toolbar toolbar, TextView totalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeText = barcodeText;
    this.chipboard = chipboard;
    this.circlePageIndicator = circlePageIndicator;
    this.contentImagePage = contentImagePage;
    this.date = date;
    this.deadline = deadline;
    this.description = description;
    this.link = link;
    this.linkLayout = linkLayout;
    this.linkText = linkText;
    this.restriction = restriction;
    this.title = title;
    this.toolbar = toolbar;
    this.totalPoint = totalPoint;
  }

  @NonNull
  public static ExchangeRedeemedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ExchangeRedeemedBinding>inflateInternal(inflater, R.layout.exchange_redeemed, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeRedeemedBinding bind(@NonNull View view) {
    return (ExchangeRedeemedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.exchange_redeemed);
  }
}
