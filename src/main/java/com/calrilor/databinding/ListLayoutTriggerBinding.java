/*
 * Declares the typed view holder for the list_layout_trigger layout, exposing its toolbar, two
 * title texts and list as public final fields. The layout has no variables or includes. The
 * inflate overloads create a binding from the layout resource, with the shorter forms using the
 * default binding component. The bind overloads attach one to a view already inflated from that
 * layout.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

@SuppressWarnings("unchecked")
public abstract class ListLayoutTriggerBinding extends ViewDataBinding {
  @NonNull
  public final TextView navPointContentTitle;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the references a subclass passes in; _localFieldCount sizes the observed-field
   * slots kept by ViewDataBinding.
   */
  protected ListLayoutTriggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navPointContentTitle, TextView navTitle, RecyclerView recyclerview,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navPointContentTitle = navPointContentTitle;
    this.navTitle = navTitle;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ListLayoutTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return ViewDataBinding.<ListLayoutTriggerBinding>inflateInternal(inflater, R.layout.list_layout_trigger, root, attachToRoot, component);
  }

  @NonNull
  public static ListLayoutTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view without a parent or layout parameters from one.
    return ViewDataBinding.<ListLayoutTriggerBinding>inflateInternal(inflater, R.layout.list_layout_trigger, null, false, component);
  }

  @NonNull
  public static ListLayoutTriggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutTriggerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from list_layout_trigger, whose id is passed so the
    // matching binding is produced.
    return (ListLayoutTriggerBinding)bind(component, view, R.layout.list_layout_trigger);
  }
}
