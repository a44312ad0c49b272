/*
 * Holds typed references to the views of the index layout, among them RecyclerViews for events,
 * news and shops, a ViewPager with a LinePageIndicator, a Kanner, several weather fields, and
 * three fields typed as bindings of included layouts. No bindable variables are declared here.
 * Instances come from the static inflate overloads, or from bind on a view already inflated from
 * the index layout, and the short overloads forward DataBindingUtil's default component. Every
 * reference is final and set once in the constructor.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrilor.R;
import com.viewpagerindicator.LinePageIndicator;

import krelve.view.Kanner;

public abstract class IndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView balloon;

  @NonNull
  public final TextView bulletin;

  @NonNull
  public final LinearLayout bulletinLayout;

  /**
   * contentImagePage and linePageIndicator are separate fields; nothing here connects the
   * indicator to the pager.
   */
  @NonNull
  public final ViewPager contentImagePage;

  @NonNull
  public final RecyclerView eventRecyclerview;

  @NonNull
  public final ImageView exchange;

  @NonNull
  public final ImageView faq;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout indexActivityLayout;

  @NonNull
  public final LinearLayout indexAllEvent;

  @NonNull
  public final TextView indexAllNews;

  @NonNull
  public final LinearLayout indexAllShop;

  @NonNull
  public final Kanner indexBanner;

  /**
   * Typed as IndexCommunityLayoutBinding rather than a View, so the views inside it are reached
   * through that object's own members, not through fields of this class.
   */
  @NonNull
  public final IndexCommunityLayoutBinding indexCommunityLayout;

  /**
   * Like indexCommunityLayout, this holds an IndexLinkAreaBinding, and its inner views are reached
   * through that object.
   */
  @NonNull
  public final IndexLinkAreaBinding indexLinkArea;

  @NonNull
  public final LinearLayout indexNews;

  @NonNull
  public final ImageView indexOneBanner;

  @NonNull
  public final NestedScrollView indexScrollview;

  @NonNull
  public final LinearLayout indexSlowfoodLayout;

  @NonNull
  public final LinePageIndicator linePageIndicator;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView newsRecyclerview;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ImageView pano;

  @NonNull
  public final FrameLayout recommendLayout;

  @NonNull
  public final RecyclerView shopRecyclerview;

  @NonNull
  public final ImageView summerTravel;

  @NonNull
  public final TextView textView10;

  /**
   * A third field of this kind; its inner views are reached through the VponRecommondLayoutBinding
   * it holds.
   */
  @NonNull
  public final VponRecommondLayoutBinding vponRecommendLayout;

  @NonNull
  public final TextView weatherCounty;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView weatherRainProb;

  @NonNull
  public final TextView weatherTemp;

  /**
   * Thirty-four arguments follow in alphabetical field order. The subclass must pass each one in
   * the matching position: swapping two arguments of the same type, such as two ImageViews, would
   * still compile but bind the wrong view.
   */
  protected IndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView balloon, TextView bulletin, LinearLayout bulletinLayout,
      ViewPager contentImagePage, RecyclerView eventRecyclerview, ImageView exchange, ImageView faq,
      ImageView imageView5, LinearLayout indexActivityLayout, LinearLayout indexAllEvent,
      TextView indexAllNews, LinearLayout indexAllShop, Kanner indexBanner,
      IndexCommunityLayoutBinding indexCommunityLayout, IndexLinkAreaBinding indexLinkArea,
      LinearLayout indexNews, ImageView indexOneBanner, NestedScrollView indexScrollview,
      LinearLayout indexSlowfoodLayout, LinePageIndicator linePageIndicator, ImageView logo,
      RecyclerView newsRecyclerview, ImageView notification, ImageView pano,
      FrameLayout recommendLayout, RecyclerView shopRecyclerview, ImageView summerTravel,
      TextView textView10, VponRecommondLayoutBinding vponRecommendLayout, TextView weatherCounty,
      ImageView weatherIcon, LinearLayout weatherLayout, TextView weatherRainProb,
      TextView weatherTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balloon = balloon;
    this.bulletin = bulletin;
    this.bulletinLayout = bulletinLayout;
    this.contentImagePage = contentImagePage;
    this.eventRecyclerview = eventRecyclerview;
    this.exchange = exchange;
    this.faq = faq;
    this.imageView5 = imageView5;
    this.indexActivityLayout = indexActivityLayout;
    this.indexAllEvent = indexAllEvent;
    this.indexAllNews = indexAllNews;
    this.indexAllShop = indexAllShop;
    this.indexBanner = indexBanner;
    this.indexCommunityLayout = indexCommunityLayout;
    this.indexLinkArea = indexLinkArea;
    this.indexNews = indexNews;
    this.indexOneBanner = indexOneBanner;
    this.indexScrollview = indexScrollview;
    this.indexSlowfoodLayout = indexSlowfoodLayout;
    this.linePageIndicator = linePageIndicator;
    this.logo = logo;
    this.newsRecyclerview = newsRecyclerview;
    this.notification = notification;
    this.pano = pano;
    this.recommendLayout = recommendLayout;
    this.shopRecyclerview = shopRecyclerview;
    this.summerTravel = summerTravel;
    this.textView10 = textView10;
    this.vponRecommendLayout = vponRecommendLayout;
    this.weatherCounty = weatherCounty;
    this.weatherIcon = weatherIcon;
    this.weatherLayout = weatherLayout;
    this.weatherRainProb = weatherRainProb;
    this.weatherTemp = weatherTemp;
  }

  /**
   * Short overload: adds DataBindingUtil's default component and delegates to the four-argument
   * version.
   */
  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.index; with attachToRoot false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<IndexBinding>inflateInternal(inflater, R.layout.index, root, attachToRoot, component);
  }

  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<IndexBinding>inflateInternal(inflater, R.layout.index, null, false, component);
  }

  @NonNull
  public static IndexBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component; the view is expected to come from the
    // index layout, since the lookup below goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the result is then cast to
    // IndexBinding.
    return (IndexBinding)bind(component, view, R.layout.index);
  }
}
