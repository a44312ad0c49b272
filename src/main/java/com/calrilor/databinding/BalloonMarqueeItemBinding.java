/*
 * Typed handle for the marquee item layout: it holds the bindable MarqueeModel and offers static
 * methods that inflate that layout or attach to an existing view. The concrete subclass supplies
 * setItem. Instances come from ViewDataBinding's inflateInternal or bind, keyed by
 * balloon_marquee_item.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.fragment.home.marquee.model.MarqueeModel;

public abstract class BalloonMarqueeItemBinding extends ViewDataBinding {
    /**
     * Read by getItem and written by the subclass's setItem; null until a model is set.
     */
    @Bindable
    protected MarqueeModel mItem;

    protected BalloonMarqueeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation shown stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable MarqueeModel Item);
    @Nullable
    public MarqueeModel getItem() {
        return mItem;
    }
    @NonNull
    public static BalloonMarqueeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BalloonMarqueeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates balloon_marquee_item with parent; when attachToParent is false the root is
        // returned detached, and parent only supplies its layout params.
        return ViewDataBinding.<BalloonMarqueeItemBinding>inflateInternal(inflater, R.layout.balloon_marquee_item, parent, attachToParent, component);
    }
    @NonNull
    public static BalloonMarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BalloonMarqueeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view receives no layout params from a container.
        return ViewDataBinding.<BalloonMarqueeItemBinding>inflateInternal(inflater, R.layout.balloon_marquee_item, null, false, component);
    }
    @NonNull
    public static BalloonMarqueeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BalloonMarqueeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from balloon_marquee_item.
        return (BalloonMarqueeItemBinding)bind(component, view, R.layout.balloon_marquee_item);
    }
}
