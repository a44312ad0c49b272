/*
 * Declares the views of an event gallery item, an image and two TextViews, plus its single
 * EventModel variable, leaving setItem to a subclass. The inflate overloads all end in
 * inflateInternal with R.layout.index_gallery_event_item; those without a component use
 * DataBindingUtil's default one. The bind overloads attach to an already inflated view. A caller
 * assigns a model through setItem and reads it back through getItem.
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

public abstract class IndexGalleryEventItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected EventModel mItem;

  /**
   * The subclass resolves the three views and passes them in. _localFieldCount is how many child
   * objects it observes.
   */
  protected IndexGalleryEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable EventModel item);

  @Nullable
  public EventModel getItem() {
    return mItem;
  }

  @NonNull
  public static IndexGalleryEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexGalleryEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<IndexGalleryEventItemBinding>inflateInternal(inflater, R.layout.index_gallery_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndexGalleryEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexGalleryEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a view the caller must add to a container itself.
    return ViewDataBinding.<IndexGalleryEventItemBinding>inflateInternal(inflater, R.layout.index_gallery_event_item, null, false, component);
  }

  public static IndexGalleryEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexGalleryEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view was inflated from index_gallery_event_item.
    return (IndexGalleryEventItemBinding)bind(component, view, R.layout.index_gallery_event_item);
  }
}
