/*
 * Abstract binding for the event_list_item layout. It exposes the date and title TextViews and the
 * img ImageView, and holds the EventModel that feeds them. Each inflate overload ends in
 * inflateInternal with R.layout.event_list_item. The bind overloads wrap a view that already has
 * this layout, and the shorter overloads supply DataBindingUtil's default component. A concrete
 * subclass fills the three views from the model each time setItem marks it dirty.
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

import com.calrilor.R;
import com.calrilor.fragment.find.event.model.EventModel;

public abstract class EventListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @Bindable
  protected EventModel mItem;

  protected EventListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView img, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.img = img;
    this.title = title;
  }

  /**
   * The subclass stores the model and schedules a rebind, so the date, image and title update on
   * the next binding pass.
   */
  public abstract void setItem(EventModel item);

  @Nullable
  public EventModel getItem() {
    // Null until setItem is called.
    return mItem;
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventListItemBinding>inflateInternal(inflater, R.layout.event_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no layout parameters from a parent, since root is null and attachToRoot is
    // false.
    return ViewDataBinding.<EventListItemBinding>inflateInternal(inflater, R.layout.event_list_item, null, false, component);
  }

  public static EventListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from event_list_item.
    return (EventListItemBinding)bind(component, view, R.layout.event_list_item);
  }
}
