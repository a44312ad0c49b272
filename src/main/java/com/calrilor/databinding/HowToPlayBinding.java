/*
 * Holds typed references to the views of the how_to_play layout: four RecyclerViews, two
 * ImageViews and two LinearLayouts, with no bindable variables. Instances come from the static
 * inflate overloads, which inflate the layout, or from bind, which wraps a view already inflated
 * from it. The overloads without a component argument forward DataBindingUtil's default component.
 * All view fields are final and assigned once in the constructor.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public abstract class HowToPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foodMore;

  @NonNull
  public final RecyclerView foodRecyclarview;

  @NonNull
  public final RecyclerView funCalrilorRecyclerview;

  @NonNull
  public final ImageView liveStreamBanner;

  @NonNull
  public final ImageView pano;

  @NonNull
  public final RecyclerView scenicRecyclarview;

  @NonNull
  public final LinearLayout themeMore;

  @NonNull
  public final RecyclerView themeRecyclerview;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so the subclass has to pass
   * each mapped view in the matching position.
   */
  protected HowToPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foodMore, RecyclerView foodRecyclarview, RecyclerView funCalrilorRecyclerview,
      ImageView liveStreamBanner, ImageView pano, RecyclerView scenicRecyclarview,
      LinearLayout themeMore, RecyclerView themeRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodMore = foodMore;
    this.foodRecyclarview = foodRecyclarview;
    this.funCalrilorRecyclerview = funCalrilorRecyclerview;
    this.liveStreamBanner = liveStreamBanner;
    this.pano = pano;
    this.scenicRecyclarview = scenicRecyclarview;
    this.themeMore = themeMore;
    this.themeRecyclerview = themeRecyclerview;
  }

  @NonNull
  public static HowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HowToPlayBinding>inflateInternal(inflater, R.layout.how_to_play, root, attachToRoot, component);
  }

  @NonNull
  public static HowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<HowToPlayBinding>inflateInternal(inflater, R.layout.how_to_play, null, false, component);
  }

  @NonNull
  public static HowToPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowToPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id so the base class builds the binding for this layout from the view.
    return (HowToPlayBinding)bind(component, view, R.layout.how_to_play);
  }
}
