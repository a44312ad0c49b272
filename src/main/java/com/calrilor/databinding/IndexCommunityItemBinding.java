/*
 * Declares the views and the single CommunityModel variable of the community list item, leaving
 * setItem to a subclass. Every inflate overload ends in inflateInternal with
 * R.layout.index_community_item; the overloads without a component use DataBindingUtil's default
 * one. The bind overloads attach to a view that is already inflated. Callers keep one instance per
 * item view, assign the model through setItem and read it back through getItem.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.subinkrishna.widget.CircularImageView;
import com.calrilor.R;
import com.calrilor.fragment.find.community.model.CommunityModel;

public abstract class IndexCommunityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CircularImageView imgFansClub;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected CommunityModel mItem;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount is the number of observed
   * child objects the subclass tracks.
   */
  protected IndexCommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView img, CircularImageView imgFansClub, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.img = img;
    this.imgFansClub = imgFansClub;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable CommunityModel item);

  @Nullable
  public CommunityModel getItem() {
    return mItem;
  }

  @NonNull
  public static IndexCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<IndexCommunityItemBinding>inflateInternal(inflater, R.layout.index_community_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndexCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view with no parent layout parameters.
    return ViewDataBinding.<IndexCommunityItemBinding>inflateInternal(inflater, R.layout.index_community_item, null, false, component);
  }

  public static IndexCommunityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexCommunityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view was inflated from index_community_item.
    return (IndexCommunityItemBinding)bind(component, view, R.layout.index_community_item);
  }
}
