/*
 * Declares the typed holder for the coupon_list_item layout. Its public final fields keep the
 * views that the layout exposes, and mItem keeps the CouponModel they show. Callers obtain an
 * instance through the static inflate and bind overloads. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.coupon_list_item, using DataBindingUtil's
 * default component when none is passed. CouponListItemBindingImpl supplies setItem and the text
 * updates.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.fragment.find.coupon.model.CouponModel;

public abstract class CouponListItemBinding extends ViewDataBinding {
  @NonNull public final TextView date;

  @NonNull public final ImageView imageView23;

  @NonNull public final ImageView imageView25;

  @NonNull public final ImageView imageView26;

  @NonNull public final ImageView img;

  @NonNull public final TextView shop;

  @NonNull public final TextView title;

  @NonNull public final LinearLayout titleLayout;

  /**
   * Written only by the subclass's setItem and read by getItem and executeBindings. It starts
   * null, so getItem returns null until setItem runs.
   */
  @Bindable
  protected CouponModel mItem;

  /**
   * Receives views that the subclass has already located by slot. CouponListItemBindingImpl passes
   * 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected CouponListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView imageView23, ImageView imageView25, ImageView imageView26,
      ImageView img, TextView shop, TextView title, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.imageView23 = imageView23;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.img = img;
    this.shop = shop;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract so the concrete binding can store the model and also queue a rebind. A null item is
   * accepted.
   */
  public abstract void setItem(@Nullable CouponModel item);

  @Nullable
  public CouponModel getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. Passing a null root means no
   * parent's layout params are used.
   */
  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponListItemBinding>inflateInternal(inflater, com.calrilor.R.layout.coupon_list_item, root, attachToRoot, component);
  }

  /**
   * Gives the same result as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponListItemBinding>inflateInternal(inflater, com.calrilor.R.layout.coupon_list_item, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from coupon_list_item. The cast in the two-argument
   * form assumes the view came from that layout.
   */
  public static CouponListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponListItemBinding)bind(component, view, com.calrilor.R.layout.coupon_list_item);
  }
}
