/*
 * Declares the twelve views of the live_list_item layout and one bindable LiveStreamModel, which a
 * subclass applies to the views. Callers set the model through the abstract setItem and read it
 * back with getItem, which returns the stored mItem. Each static factory without a component
 * argument uses the library's default component. The inflate factories inflate live_list_item, and
 * the bind factories attach to an existing view of that layout, so a list adapter can create one
 * binding per row and then set each row's item.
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
import com.calrilor.fragment.home.liveStream.model.LiveStreamModel;

public abstract class LiveListItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LiveStreamModel mItem;

    // views
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView uvi;
    @NonNull
    public final android.widget.LinearLayout uviLayout;
    @NonNull
    public final android.widget.TextView uviText;
    @NonNull
    public final android.widget.TextView weatherCounty;
    @NonNull
    public final android.widget.ImageView weatherIcon;
    @NonNull
    public final android.widget.LinearLayout weatherLayout;
    @NonNull
    public final android.widget.TextView weatherRainProb;
    @NonNull
    public final android.widget.TextView weatherTemp;

    /**
     * The subclass passes the views in this order; any view added to the layout must be added here
     * and at the same position in the subclass call.
     */
    protected LiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView5
        , android.widget.ImageView img
        , android.widget.LinearLayout itemLayout
        , android.widget.TextView title
        , android.widget.ImageView uvi
        , android.widget.LinearLayout uviLayout
        , android.widget.TextView uviText
        , android.widget.TextView weatherCounty
        , android.widget.ImageView weatherIcon
        , android.widget.LinearLayout weatherLayout
        , android.widget.TextView weatherRainProb
        , android.widget.TextView weatherTemp
    ) {
        // Runs first so the base class can set up its tracking before these final fields are
        // assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView5 = imageView5;
        this.img = img;
        this.itemLayout = itemLayout;
        this.title = title;
        this.uvi = uvi;
        this.uviLayout = uviLayout;
        this.uviText = uviText;
        this.weatherCounty = weatherCounty;
        this.weatherIcon = weatherIcon;
        this.weatherLayout = weatherLayout;
        this.weatherRainProb = weatherRainProb;
        this.weatherTemp = weatherTemp;
    }
    /**
     * An implementation stores the model in mItem and schedules a rebind; null is allowed and
     * leaves the bound views empty.
     */
    public abstract void setItem(@Nullable LiveStreamModel Item);
    @Nullable
    public LiveStreamModel getItem() {
        return mItem;
    }
    @NonNull
    public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the row is added to root at
        // once, which a RecyclerView adapter must not do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates live_list_item and binds it in one step, and the cast narrows the result to
        // this type.
        return (LiveListItemBinding)ViewDataBinding.<LiveListItemBinding>inflateInternal(inflater, R.layout.live_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller decides where the row view goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the inflated view has no parent and no layout params from
        // one.
        return (LiveListItemBinding)ViewDataBinding.<LiveListItemBinding>inflateInternal(inflater, R.layout.live_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static LiveListItemBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from live_list_item, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for the view under the live_list_item layout id.
        return (LiveListItemBinding)bind(bindingComponent, view, R.layout.live_list_item);
    }
}
