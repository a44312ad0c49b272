/*
 * Declares the binding for the community_list_item layout: final references to its date, title and
 * subtitle text views, image and LinearLayout, plus the CommunityModel item a subclass writes into
 * them. The component-free inflate and bind overloads use DataBindingUtil.getDefaultComponent().
 * The deprecated ones hand R.layout.community_list_item to ViewDataBinding.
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

import com.calrilor.R;
import com.calrilor.fragment.find.community.model.CommunityModel;

public abstract class CommunityListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Null until setItem runs; getItem returns this same reference.
   */
  @Bindable
  protected CommunityModel mItem;

  protected CommunityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView img, LinearLayout linearLayout, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.img = img;
    this.linearLayout = linearLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * CommunityListItemBindingImpl stores the item, sets its dirty bit and requests a rebind. The
   * views change only when that rebind runs.
   */
  public abstract void setItem(@Nullable CommunityModel item);

  @Nullable
  public CommunityModel getItem() {
    return mItem;
  }

  @NonNull
  public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag reach inflateInternal unchanged. Passing a parent with
    // attachToRoot false lets the inflater use the parent's layout params without adding the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityListItemBinding>inflateInternal(inflater, R.layout.community_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityListItemBinding>inflateInternal(inflater, R.layout.community_list_item, null, false, component);
  }

  @NonNull
  public static CommunityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from community_list_item.
    return (CommunityListItemBinding)bind(component, view, R.layout.community_list_item);
  }
}
