package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class CouponContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentAttention;

  @NonNull
  public final LinearLayout contentAttentionLayout;

  @NonNull
  public final TextView contentDate;

  @NonNull
  public final WebView contentDescription;

  @NonNull
  public final TextView contentLocationInfo;

  @NonNull
  public final LinearLayout contentLocationInfoLayout;

  @NonNull
  public final TextView contentShop;

  @NonNull
  public final LinearLayout contentShopLayout;

  @NonNull
  public final TextView contentTel;

  @NonNull
  public final LinearLayout contentTelLayout;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  protected CouponContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentAttention, LinearLayout contentAttentionLayout, TextView contentDate,
      WebView contentDescription, TextView contentLocationInfo,
      LinearLayout contentLocationInfoLayout, TextView contentShop, LinearLayout contentShopLayout,
      TextView contentTel, LinearLayout contentTelLayout, TextView contentTitle, ImageView share,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAttention = contentAttention;
    this.contentAttentionLayout = contentAttentionLayout;
    this.contentDate = contentDate;
    this.contentDescription = contentDescription;
    this.contentLocationInfo = contentLocationInfo;
    this.contentLocationInfoLayout = contentLocationInfoLayout;
    this.contentShop = contentShop;
    this.contentShopLayout = contentShopLayout;
    this.contentTel = contentTel;
    this.contentTelLayout = contentTelLayout;
    this.contentTitle = contentTitle;
    this.share = share;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CouponContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CouponContentBinding>inflateInternal(inflater, R.layout.coupon_content, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponContentBinding bind(@NonNull View view) {
    return (CouponContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.coupon_content);
  }
}
