/*
 * Abstract binding for the event_head_item layout: it exposes the layout's title TextView and
 * holds the EventModel that the layout displays, while the subclass decides how that model reaches
 * the view. Every inflate overload ends in inflateInternal with R.layout.event_head_item, and the
 * bind overloads wrap a view that already has this layout. The shorter overloads only add
 * DataBindingUtil's default component. Callers set the model with setItem and read it back with
 * getItem.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.fragment.find.event.model.EventModel;

public abstract class EventHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected EventModel mItem;

  protected EventHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Subclasses store the model, mark it dirty and schedule a rebind, so the title changes on the
   * next binding pass rather than at once.
   */
  public abstract void setItem(EventModel item);

  @Nullable
  public EventModel getItem() {
    // Returns null until setItem has been called, because the field starts at its default.
    return mItem;
  }

  @NonNull
  public static EventHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventHeadItemBinding>inflateInternal(inflater, R.layout.event_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false give a view with no parent and no layout parameters taken
    // from a parent.
    return ViewDataBinding.<EventHeadItemBinding>inflateInternal(inflater, R.layout.event_head_item, null, false, component);
  }

  public static EventHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from event_head_item.
    return (EventHeadItemBinding)bind(component, view, R.layout.event_head_item);
  }
}
