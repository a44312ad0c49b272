/*
 * Holds typed references to the views of the scenic_content layout, including an
 * ExpandableTextView, a favorite CheckBox, a NestedScrollView, the toolbar and its backgrounds,
 * and creates the binding for that layout. Four fields are bindings of included layouts rather
 * than views, so callers reach the inner views through those bindings. The protected constructor
 * only stores what it receives. The inflate and bind factories resolve R.layout.scenic_content
 * through ViewDataBinding and the default component from DataBindingUtil. No @Bindable variable is
 * declared, so the class exposes views only.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.widget.ExpandableTextView;

public abstract class ScenicContentBinding extends ViewDataBinding {
  /**
   * Typed as the custom ExpandableTextView from com.calrilor.widget, so that widget's own methods
   * can be called without a cast.
   */
  @NonNull
  public final ExpandableTextView contentDescription;

  @NonNull
  public final TextView contentLocationInfo;

  @NonNull
  public final LinearLayout contentLocationInfoLayout;

  /**
   * An included layout's binding, not a view; its views are fields of ContentMainLinkAreaBinding.
   */
  @NonNull
  public final ContentMainLinkAreaBinding contentMainLinkArea;

  @NonNull
  public final TextView contentOpentime;

  @NonNull
  public final LinearLayout contentOpentimeLayout;

  @NonNull
  public final TextView contentParkingInfo;

  @NonNull
  public final LinearLayout contentParkingLayout;

  @NonNull
  public final TextView contentRemindInfo;

  @NonNull
  public final LinearLayout contentRemindLayout;

  /**
   * Also an included binding; tag views are reached through ContentTagLayoutBinding.
   */
  @NonNull
  public final ContentTagLayoutBinding contentTagLayout;

  @NonNull
  public final TextView contentTel;

  @NonNull
  public final LinearLayout contentTelLayout;

  @NonNull
  public final TextView contentTicketInfo;

  @NonNull
  public final LinearLayout contentTicketLayout;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageView contentTitleRate;

  @NonNull
  public final LinearLayout contentTitleRateLayout;

  @NonNull
  public final TextView contentTitleReviewCount;

  @NonNull
  public final TextView contentTrafficInfo;

  @NonNull
  public final LinearLayout contentTrafficLayout;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  /**
   * Typed as CheckBox, so callers can read and set the checked state directly.
   */
  @NonNull
  public final CheckBox favorite;

  @NonNull
  public final LinearLayout funContent;

  @NonNull
  public final LinearLayout funLayout;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final TextView newsText;

  /**
   * Included binding for the photo area, typed ContentPhotoBinding.
   */
  @NonNull
  public final ContentPhotoBinding photo;

  /**
   * Typed as NestedScrollView, so its own scroll-change listener type and scrolling methods are
   * available without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarShadowBackground;

  @NonNull
  public final FrameLayout toolbarWhiteBackground;

  /**
   * The fourth included binding and the last constructor parameter.
   */
  @NonNull
  public final VponRecommondLayoutBinding vponRecommendLayout;

  /**
   * Parameters follow the alphabetical order of the field names and are passed by position. Adding
   * a view means inserting it at the same position here, in the assignments, and in every super
   * call.
   */
  protected ScenicContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentDescription, TextView contentLocationInfo,
      LinearLayout contentLocationInfoLayout, ContentMainLinkAreaBinding contentMainLinkArea,
      TextView contentOpentime, LinearLayout contentOpentimeLayout, TextView contentParkingInfo,
      LinearLayout contentParkingLayout, TextView contentRemindInfo,
      LinearLayout contentRemindLayout, ContentTagLayoutBinding contentTagLayout,
      TextView contentTel, LinearLayout contentTelLayout, TextView contentTicketInfo,
      LinearLayout contentTicketLayout, TextView contentTitle, ImageView contentTitleRate,
      LinearLayout contentTitleRateLayout, TextView contentTitleReviewCount,
      TextView contentTrafficInfo, LinearLayout contentTrafficLayout, ImageButton expandCollapse,
      TextView expandableText, CheckBox favorite, LinearLayout funContent, LinearLayout funLayout,
      ImageView imageView15, ImageView imageView9, TextView navTitle, LinearLayout newsLayout,
      TextView newsText, ContentPhotoBinding photo, NestedScrollView scrollView, ImageView share,
      Toolbar toolbar, ImageView toolbarShadowBackground, FrameLayout toolbarWhiteBackground,
      VponRecommondLayoutBinding vponRecommendLayout) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; this
    // class passes it through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDescription = contentDescription;
    this.contentLocationInfo = contentLocationInfo;
    this.contentLocationInfoLayout = contentLocationInfoLayout;
    this.contentMainLinkArea = contentMainLinkArea;
    this.contentOpentime = contentOpentime;
    this.contentOpentimeLayout = contentOpentimeLayout;
    this.contentParkingInfo = contentParkingInfo;
    this.contentParkingLayout = contentParkingLayout;
    this.contentRemindInfo = contentRemindInfo;
    this.contentRemindLayout = contentRemindLayout;
    this.contentTagLayout = contentTagLayout;
    this.contentTel = contentTel;
    this.contentTelLayout = contentTelLayout;
    this.contentTicketInfo = contentTicketInfo;
    this.contentTicketLayout = contentTicketLayout;
    this.contentTitle = contentTitle;
    this.contentTitleRate = contentTitleRate;
    this.contentTitleRateLayout = contentTitleRateLayout;
    this.contentTitleReviewCount = contentTitleReviewCount;
    this.contentTrafficInfo = contentTrafficInfo;
    this.contentTrafficLayout = contentTrafficLayout;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.favorite = favorite;
    this.funContent = funContent;
    this.funLayout = funLayout;
    this.imageView15 = imageView15;
    this.imageView9 = imageView9;
    this.navTitle = navTitle;
    this.newsLayout = newsLayout;
    this.newsText = newsText;
    this.photo = photo;
    this.scrollView = scrollView;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarShadowBackground = toolbarShadowBackground;
    this.toolbarWhiteBackground = toolbarWhiteBackground;
    this.vponRecommendLayout = vponRecommendLayout;
  }

  @NonNull
  public static ScenicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility.
   * It is deprecated and you should use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ScenicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type, so the layout id must belong to a binding of
    // this type.
    return ViewDataBinding.<ScenicContentBinding>inflateInternal(inflater, R.layout.scenic_content, root, attachToRoot, component);
  }

  @NonNull
  public static ScenicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility.
   * It is deprecated and you should use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ScenicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<ScenicContentBinding>inflateInternal(inflater, R.layout.scenic_content, null, false, component);
  }

  public static ScenicContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility.
   * It is deprecated and you should use {@link #bind(View)}.
   */
  @Deprecated
  public static ScenicContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the cast fixes the
    // result to this type.
    return (ScenicContentBinding)bind(component, view, R.layout.scenic_content);
  }
}
