/*
 * Declares the typed holder for the event_content layout. It exposes title, date, location and
 * link texts and their layouts, a WebView for the description, a NestedScrollView, toolbar layers
 * and a share ImageView as public final fields. One field is a nested ContentPhotoBinding rather
 * than a view. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.event_content, using DataBindingUtil's default component when none is passed.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EventContentBinding extends ViewDataBinding {
  @NonNull public final TextView contentDate;

  /**
   * This is a WebView, not a TextView, so the description has to be put in through WebView calls
   * rather than setText.
   */
  @NonNull public final WebView contentDescription;

  @NonNull public final LinearLayout contentLinkContent;

  @NonNull public final LinearLayout contentLinkLayout;

  @NonNull public final TextView contentLinkTitle;

  @NonNull public final TextView contentLocationInfo;

  @NonNull public final LinearLayout contentLocationInfoLayout;

  @NonNull public final TextView contentTitle;

  @NonNull public final ImageView imageView21;

  @NonNull public final ImageView imageView22;

  @NonNull public final ImageView imageView9;

  @NonNull public final TextView navTitle;

  /**
   * A child binding for the included content_photo layout. EventContentBindingImpl passes
   * invalidation, pending checks, lifecycle owner and rebinds on to it.
   */
  @NonNull public final ContentPhotoBinding photo;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final ImageView share;

  @NonNull public final Toolbar toolbar;

  @NonNull public final ImageView toolbarShadowBackground;

  @NonNull public final FrameLayout toolbarWhiteBackground;

  /**
   * EventContentBindingImpl passes 1 for _localFieldCount; that single slot observes the photo
   * binding.
   */
  protected EventContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentDate, WebView contentDescription, LinearLayout contentLinkContent,
      LinearLayout contentLinkLayout, TextView contentLinkTitle, TextView contentLocationInfo,
      LinearLayout contentLocationInfoLayout, TextView contentTitle, ImageView imageView21,
      ImageView imageView22, ImageView imageView9, TextView navTitle, ContentPhotoBinding photo,
      NestedScrollView scrollView, ImageView share, Toolbar toolbar,
      ImageView toolbarShadowBackground, FrameLayout toolbarWhiteBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDate = contentDate;
    this.contentDescription = contentDescription;
    this.contentLinkContent = contentLinkContent;
    this.contentLinkLayout = contentLinkLayout;
    this.contentLinkTitle = contentLinkTitle;
    this.contentLocationInfo = contentLocationInfo;
    this.contentLocationInfoLayout = contentLocationInfoLayout;
    this.contentTitle = contentTitle;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView9 = imageView9;
    this.navTitle = navTitle;
    this.photo = photo;
    this.scrollView = scrollView;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarShadowBackground = toolbarShadowBackground;
    this.toolbarWhiteBackground = toolbarWhiteBackground;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. Passing a null root means no
   * parent's layout params are used.
   */
  @NonNull
  public static EventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventContentBinding>inflateInternal(inflater, com.calrilor.R.layout.event_content, root, attachToRoot, component);
  }

  /**
   * Gives the same result as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static EventContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventContentBinding>inflateInternal(inflater, com.calrilor.R.layout.event_content, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from event_content. The cast in the two-argument form
   * assumes the view came from that layout.
   */
  public static EventContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventContentBinding)bind(component, view, com.calrilor.R.layout.event_content);
  }
}
