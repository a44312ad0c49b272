/*
 * Declares typed handles to the views of the layout R.layout.shop_list_item, plus static factories
 * that inflate it or attach to a view already inflated. A concrete subclass sets each field once,
 * through the protected constructor. inflate and bind use the default binding component unless one
 * is supplied.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class ShopListItemBinding extends ViewDataBinding {
    public final android.widget.TextView distance;
    public final android.widget.LinearLayout distanceLayout;
    public final android.widget.CheckBox favorite;
    public final android.widget.ImageView imageView4;
    public final android.widget.ImageView img;
    public final android.widget.TextView link;
    public final android.widget.TextView opentime;
    public final android.widget.ImageView rate;
    public final android.widget.TextView title;
    public final android.widget.LinearLayout tripadvisorLayout;
    /**
     * Ten views are taken positionally, several of them the same type, so swapped arguments still
     * compile but wire the wrong view to a field.
     */
    protected ShopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView distance, android.widget.LinearLayout distanceLayout, android.widget.CheckBox favorite, android.widget.ImageView imageView4, android.widget.ImageView img, android.widget.TextView link, android.widget.TextView opentime, android.widget.ImageView rate, android.widget.TextView title, android.widget.LinearLayout tripadvisorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distance = distance;
        this.distanceLayout = distanceLayout;
        this.favorite = favorite;
        this.imageView4 = imageView4;
        this.img = img;
        this.link = link;
        this.opentime = opentime;
        this.rate = rate;
        this.title = title;
        this.tripadvisorLayout = tripadvisorLayout;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * params.
     */
    public static ShopListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.shop_list_item and returns the binding built for it.
        return ViewDataBinding.<ShopListItemBinding>inflateInternal(inflater, R.layout.shop_list_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent; the caller must attach the returned root itself.
     */
    public static ShopListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopListItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ShopListItemBinding>inflateInternal(inflater, R.layout.shop_list_item, null, false, component);
    }
    /**
     * Attaches to a view already inflated from R.layout.shop_list_item.
     */
    public static ShopListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopListItemBinding bind(View view, Object component) {
        // The cast assumes the binding built for this layout id is a ShopListItemBinding.
        return (ShopListItemBinding)bind(component, view, R.layout.shop_list_item);
    }
}
