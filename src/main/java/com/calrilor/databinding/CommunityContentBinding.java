/*
 * Declares the binding for the community_content layout: final references to its eleven views, set
 * once by the constructor, and the CommunityModel item that a subclass binds into them. The static
 * inflate methods create the layout through ViewDataBinding.inflateInternal, and bind attaches to
 * a view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Callers set the
 * item through the abstract setItem and read it back with getItem.
 */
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calrilor.R;
import com.calrilor.fragment.find.community.model.CommunityModel;

public abstract class CommunityContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView contentDate;

  @NonNull
  public final WebView contentDescription;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView fansClubName;

  @NonNull
  public final MaterialButton goToArticle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setItem runs; getItem returns this same reference.
   */
  @Bindable
  protected CommunityModel mItem;

  /**
   * A subclass supplies each view already cast to its type. _localFieldCount tells the base class
   * how many observable local fields it tracks, and it is 0 in CommunityContentBindingImpl.
   */
  protected CommunityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, LinearLayout accountLayout, TextView contentDate,
      WebView contentDescription, TextView contentTitle, TextView fansClubName,
      MaterialButton goToArticle, ImageView img, TextView navTitle, ImageView share,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountLayout = accountLayout;
    this.contentDate = contentDate;
    this.contentDescription = contentDescription;
    this.contentTitle = contentTitle;
    this.fansClubName = fansClubName;
    this.goToArticle = goToArticle;
    this.img = img;
    this.navTitle = navTitle;
    this.share = share;
    this.toolbar = toolbar;
  }

  /**
   * CommunityContentBindingImpl stores the item, sets its dirty bit and requests a rebind. The
   * views change only when that rebind runs.
   */
  public abstract void setItem(@Nullable CommunityModel item);

  @Nullable
  public CommunityModel getItem() {
    return mItem;
  }

  @NonNull
  public static CommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent and attachToRoot values are passed on
    // unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityContentBinding>inflateInternal(inflater, R.layout.community_content, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view is inflated detached, so the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<CommunityContentBinding>inflateInternal(inflater, R.layout.community_content, null, false, component);
  }

  @NonNull
  public static CommunityContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from community_content.
    return (CommunityContentBinding)bind(component, view, R.layout.community_content);
  }
}
