/*
 * Holds typed references to the views of the sort_fragment layout, along with the static entry
 * points that create them. Callers get an instance from an inflate overload, which builds a new
 * tree from R.layout.sort_fragment, or from bind, which wraps a tree that was already inflated. In
 * both cases a concrete subclass finds the views and passes them to the protected constructor.
 * Every field is final, so the set of views is fixed once the binding exists.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class SortFragmentBinding extends ViewDataBinding {
  /**
   * Each field is assigned exactly once in the constructor and refers to a view found in the
   * layout by its id.
   */
  @NonNull
  public final ImageButton sortClose;

  @NonNull
  public final RadioButton sortDistance100m;

  @NonNull
  public final RadioButton sortDistance1k;

  @NonNull
  public final RadioButton sortDistance500m;

  @NonNull
  public final RadioButton sortDistance5k;

  @NonNull
  public final RadioButton sortDistanceAll;

  @NonNull
  public final RadioGroup sortDistanceGroup;

  @NonNull
  public final TextView sortSubmit;

  @NonNull
  public final RadioButton sortType01;

  @NonNull
  public final RadioButton sortType02;

  @NonNull
  public final RadioButton sortType03;

  @NonNull
  public final RadioGroup sortTypeGroup;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  /**
   * Parameters are ordered by field name, not by position in the layout. The subclass must pass
   * its array entries in this same order, so a reordered parameter needs the matching change
   * there.
   */
  protected SortFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton sortClose, RadioButton sortDistance100m, RadioButton sortDistance1k,
      RadioButton sortDistance500m, RadioButton sortDistance5k, RadioButton sortDistanceAll,
      RadioGroup sortDistanceGroup, TextView sortSubmit, RadioButton sortType01,
      RadioButton sortType02, RadioButton sortType03, RadioGroup sortTypeGroup, TextView textView32,
      TextView textView34, TextView textView35) {
    // The superclass records the component, the root view and how many observable local fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.sortClose = sortClose;
    this.sortDistance100m = sortDistance100m;
    this.sortDistance1k = sortDistance1k;
    this.sortDistance500m = sortDistance500m;
    this.sortDistance5k = sortDistance5k;
    this.sortDistanceAll = sortDistanceAll;
    this.sortDistanceGroup = sortDistanceGroup;
    this.sortSubmit = sortSubmit;
    this.sortType01 = sortType01;
    this.sortType02 = sortType02;
    this.sortType03 = sortType03;
    this.sortTypeGroup = sortTypeGroup;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView35 = textView35;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so most callers never supply one.
   */
  @NonNull
  public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<SortFragmentBinding>inflateInternal(inflater, R.layout.sort_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as passing null and false to the four-argument
    // form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SortFragmentBinding>inflateInternal(inflater, R.layout.sort_fragment, null, false, component);
  }

  public static SortFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from sort_fragment instead of inflating a new one, again with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.sort_fragment.
    return (SortFragmentBinding)bind(component, view, R.layout.sort_fragment);
  }
}
