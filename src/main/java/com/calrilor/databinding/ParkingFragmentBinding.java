/*
 * Abstract binding for the parking_fragment layout: it exposes six views as public final fields
 * and holds a bindable dataCount. The subclass receives the views in its constructor and
 * implements setDataCount. Each static inflate and bind overload either fills in the default
 * DataBindingComponent or passes one through, and ends in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id.
 */
package com.calrilor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class ParkingFragmentBinding extends ViewDataBinding {


    /**
     * Implementations decide whether storing a new count sets dirty flags or requests a rebind.
     */
    public abstract void setDataCount(@Nullable java.lang.Integer DataCount);
    @Nullable
    public java.lang.Integer getDataCount() {
        return mDataCount;
    }

    /**
     * Holds the value that getDataCount returns; only the subclass setter writes it.
     */
    @Bindable
    protected java.lang.Integer mDataCount;

    @NonNull
    public final android.widget.ImageView map;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final android.widget.RadioButton sortRadioComment;
    @NonNull
    public final android.widget.RadioGroup sortRadioGroup;
    @NonNull
    public final android.widget.RadioButton sortRadioPapular;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already cast from the subclass's bindings array and are assigned once.
     */
    protected ParkingFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView map, androidx.viewpager.widget.ViewPager pager, android.widget.RadioButton sortRadioComment, android.widget.RadioGroup sortRadioGroup, android.widget.RadioButton sortRadioPapular, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.map = map;
        this.pager = pager;
        this.sortRadioComment = sortRadioComment;
        this.sortRadioGroup = sortRadioGroup;
        this.sortRadioPapular = sortRadioPapular;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ParkingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, by way of the two-argument
        // overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParkingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach flag through unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ParkingFragmentBinding  inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached to any view
        // group.
        return (ParkingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.parking_fragment, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ParkingFragmentBinding  inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ParkingFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.calrilor.R.layout.parking_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ParkingFragmentBinding bind(@NonNull android.view.View view) {
        // Wraps a view that has already been inflated from parking_fragment, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ParkingFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ParkingFragmentBinding)bind(bindingComponent, view, com.calrilor.R.layout.parking_fragment);
    }
}
