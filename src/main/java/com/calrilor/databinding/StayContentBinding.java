/*
 * Holds typed references to every view the stay_content layout names by id, plus four nested
 * bindings for the layouts it includes. Static entry points create or attach the binding: inflate
 * builds a new tree from R.layout.stay_content, while bind wraps an existing tree of that layout.
 * In both cases the concrete subclass finds the views and included bindings and passes them to the
 * protected constructor, which stores each in a final field. The nested binding fields let callers
 * reach views inside the included content_photo, content_main_link_area, content_tag_layout and
 * vpon_recommond_layout layouts through those layouts' own binding types.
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

public abstract class StayContentBinding extends ViewDataBinding {
  /**
   * Many detail entries are held as a pair: a LinearLayout field whose name ends in Layout and a
   * TextView field, for example contentCategoryLayout with contentCategory, or contentTelLayout
   * with contentTel.
   */
  @NonNull
  public final TextView contentCategory;

  @NonNull
  public final LinearLayout contentCategoryLayout;

  @NonNull
  public final TextView contentConsume;

  @NonNull
  public final LinearLayout contentConsumeLayout;

  /**
   * This is the app's own ExpandableTextView widget rather than a platform TextView.
   * expandableText and expandCollapse are kept as separate fields further down.
   */
  @NonNull
  public final ExpandableTextView contentDescription;

  @NonNull
  public final TextView contentLocationInfo;

  @NonNull
  public final LinearLayout contentLocationInfoLayout;

  /**
   * Included layouts appear here as binding objects, not views. The subclass registers each one as
   * a contained binding, so its rebinds and change reports go through this binding.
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
   * Like contentMainLinkArea, photo and vponRecommendLayout, this is a nested binding whose own
   * fields reach the views of the included layout.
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
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final CheckBox favorite;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final ContentPhotoBinding photo;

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

  @NonNull
  public final VponRecommondLayoutBinding vponRecommendLayout;

  /**
   * Parameters are ordered by field name, for example imageView15 before imageView9. The subclass
   * passes its array entries in exactly this order, so both sides must change together.
   * _localFieldCount tells the superclass how many observable fields the subclass tracks.
   */
  protected StayContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentCategory, LinearLayout contentCategoryLayout, TextView contentConsume,
      LinearLayout contentConsumeLayout, ExpandableTextView contentDescription,
      TextView contentLocationInfo, LinearLayout contentLocationInfoLayout,
      ContentMainLinkAreaBinding contentMainLinkArea, TextView contentOpentime,
      LinearLayout contentOpentimeLayout, TextView contentParkingInfo,
      LinearLayout contentParkingLayout, TextView contentRemindInfo,
      LinearLayout contentRemindLayout, ContentTagLayoutBinding contentTagLayout,
      TextView contentTel, LinearLayout contentTelLayout, TextView contentTicketInfo,
      LinearLayout contentTicketLayout, TextView contentTitle, ImageView contentTitleRate,
      LinearLayout contentTitleRateLayout, TextView contentTitleReviewCount,
      ImageButton expandCollapse, TextView expandableText, CheckBox favorite, ImageView imageView15,
      ImageView imageView9, TextView navTitle, ContentPhotoBinding photo,
      NestedScrollView scrollView, ImageView share, Toolbar toolbar,
      ImageView toolbarShadowBackground, FrameLayout toolbarWhiteBackground,
      VponRecommondLayoutBinding vponRecommendLayout) {
    // The superclass keeps the component, the root view and the local field count before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCategory = contentCategory;
    this.contentCategoryLayout = contentCategoryLayout;
    this.contentConsume = contentConsume;
    this.contentConsumeLayout = contentConsumeLayout;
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
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.favorite = favorite;
    this.imageView15 = imageView15;
    this.imageView9 = imageView9;
    this.navTitle = navTitle;
    this.photo = photo;
    this.scrollView = scrollView;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarShadowBackground = toolbarShadowBackground;
    this.toolbarWhiteBackground = toolbarWhiteBackground;
    this.vponRecommendLayout = vponRecommendLayout;
  }

  /**
   * Uses the default component from DataBindingUtil and passes the caller's root and attach choice
   * on unchanged.
   */
  @NonNull
  public static StayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included layouts are inflated along with this one, so the four nested binding fields are
    // filled as well.
    return ViewDataBinding.<StayContentBinding>inflateInternal(inflater, R.layout.stay_content, root, attachToRoot, component);
  }

  @NonNull
  public static StayContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StayContentBinding>inflateInternal(inflater, R.layout.stay_content, null, false, component);
  }

  public static StayContentBinding bind(@NonNull View view) {
    // Wraps an already inflated stay_content tree instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.stay_content.
    return (StayContentBinding)bind(component, view, R.layout.stay_content);
  }
}
