/*
 * Abstract binding for the exchange_content layout. It exposes twenty-one views as public final
 * fields: text views, a Chip, three MaterialButtons, several LinearLayout containers, a
 * FrameLayout holding a ViewPager with a CirclePageIndicator, a Toolbar, and a plain View named
 * loading. The layout declares no bindable variables, so callers fill these views themselves
 * through the fields. Each inflate overload ends in inflateInternal with
 * R.layout.exchange_content. The bind overloads wrap a view that already has this layout, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.calrilor.R;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class ExchangeContentBinding extends ViewDataBinding {
  /**
   * The pager indicator from the com.viewpagerindicator library, which sits next to
   * contentImagePage.
   */
  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  /**
   * The ViewPager inside contentImgLayout. Callers supply its adapter, because nothing here sets
   * one.
   */
  @NonNull
  public final ViewPager contentImagePage;

  /**
   * The FrameLayout that holds the pager and its indicator.
   */
  @NonNull
  public final FrameLayout contentImgLayout;

  @NonNull
  public final TextView date;

  /**
   * A LinearLayout container; date is a separate TextView field.
   */
  @NonNull
  public final LinearLayout deadline;

  @NonNull
  public final TextView description;

  /**
   * A LinearLayout rather than a button, so clicks are set on the container.
   */
  @NonNull
  public final LinearLayout link;

  /**
   * A LinearLayout container, separate from link.
   */
  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView linkText;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View loading;

  /**
   * One of three MaterialButtons, together with outOfStock and submit.
   */
  @NonNull
  public final MaterialButton notEnoughPoints;

  /**
   * A MaterialButton, like notEnoughPoints and submit.
   */
  @NonNull
  public final MaterialButton outOfStock;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView restriction;

  /**
   * A Material Chip rather than a TextView.
   */
  @NonNull
  public final Chip status;

  /**
   * A LinearLayout container.
   */
  @NonNull
  public final LinearLayout step;

  @NonNull
  public final MaterialButton submit;

  /**
   * The field name follows the view id textView10.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPoint;

  /**
   * Parameters arrive in the same order as the fields. The subclass casts each one from its
   * bindings array.
   */
  protected ExchangeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator circlePageIndicator, ViewPager contentImagePage,
      FrameLayout contentImgLayout, TextView date, LinearLayout deadline, TextView description,
      LinearLayout link, LinearLayout linkLayout, TextView linkText, View loading,
      MaterialButton notEnoughPoints, MaterialButton outOfStock, TextView point,
      TextView restriction, Chip status, LinearLayout step, MaterialButton submit,
      TextView textView10, TextView title, Toolbar toolbar, TextView totalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circlePageIndicator = circlePageIndicator;
    this.contentImagePage = contentImagePage;
    this.contentImgLayout = contentImgLayout;
    this.date = date;
    this.deadline = deadline;
    this.description = description;
    this.link = link;
    this.linkLayout = linkLayout;
    this.linkText = linkText;
    this.loading = loading;
    this.notEnoughPoints = notEnoughPoints;
    this.outOfStock = outOfStock;
    this.point = point;
    this.restriction = restriction;
    this.status = status;
    this.step = step;
    this.submit = submit;
    this.textView10 = textView10;
    this.title = title;
    this.toolbar = toolbar;
    this.totalPoint = totalPoint;
  }

  @NonNull
  public static ExchangeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. A non-null root with attachToRoot false only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExchangeContentBinding>inflateInternal(inflater, R.layout.exchange_content, root, attachToRoot, component);
  }

  @NonNull
  public static ExchangeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a view with no parent.
    return ViewDataBinding.<ExchangeContentBinding>inflateInternal(inflater, R.layout.exchange_content, null, false, component);
  }

  public static ExchangeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from exchange_content.
    return (ExchangeContentBinding)bind(component, view, R.layout.exchange_content);
  }
}
