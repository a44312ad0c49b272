/*
 * Holds typed references to the sixteen id-bearing views of the nav_point_content layout. They are
 * a toolbar, title, scenic-name and description texts, an image pager with its circle indicator,
 * frame layouts, two images, a check box, a seek bar, a time text and two linear layouts. Static
 * inflate overloads inflate R.layout.nav_point_content through ViewDataBinding and cast the
 * result, and bind overloads attach a binding to an already inflated view. The short overloads
 * supply DataBindingUtil.getDefaultComponent() to the deprecated ones. No bindable variables are
 * declared, so all state lives in these final fields once the constructor has run.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class NavPointContentBinding extends ViewDataBinding {

    /**
     * This field and contentImagePage are typed with classes from outside the Android SDK, so
     * those classes must be on the class path. The cast in the subclass throws ClassCastException
     * if the layout uses a different view class.
     */
    @NonNull
    public final com.viewpagerindicator.CirclePageIndicator circlePageIndicator;
    @NonNull
    public final android.widget.ImageView contentFilm;
    @NonNull
    public final android.widget.FrameLayout contentFilmLayout;
    @NonNull
    public final com.calrilor.widget.WrapContentHeightViewPager contentImagePage;
    @NonNull
    public final android.widget.FrameLayout contentImgLayout;
    @NonNull
    public final android.widget.LinearLayout contentVoiceLayout;
    @NonNull
    public final android.widget.ImageView imageView20;
    @NonNull
    public final android.widget.SeekBar mediabar;
    @NonNull
    public final android.widget.CheckBox mediabtn;
    @NonNull
    public final android.widget.TextView navPointContentDescription;
    @NonNull
    public final android.widget.LinearLayout navPointContentLinkLayout;
    @NonNull
    public final android.widget.TextView navPointContentScenicName;
    @NonNull
    public final android.widget.TextView navPointContentTitle;
    @NonNull
    public final android.widget.TextView navTitle;
    @NonNull
    public final android.widget.TextView timelayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameters arrive in field-name order, and the subclass maps each one from its slot. Adding
     * a view therefore means extending this list, the fields and the subclass casts together.
     */
    protected NavPointContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.viewpagerindicator.CirclePageIndicator circlePageIndicator
        , android.widget.ImageView contentFilm
        , android.widget.FrameLayout contentFilmLayout
        , com.calrilor.widget.WrapContentHeightViewPager contentImagePage
        , android.widget.FrameLayout contentImgLayout
        , android.widget.LinearLayout contentVoiceLayout
        , android.widget.ImageView imageView20
        , android.widget.SeekBar mediabar
        , android.widget.CheckBox mediabtn
        , android.widget.TextView navPointContentDescription
        , android.widget.LinearLayout navPointContentLinkLayout
        , android.widget.TextView navPointContentScenicName
        , android.widget.TextView navPointContentTitle
        , android.widget.TextView navTitle
        , android.widget.TextView timelayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circlePageIndicator = circlePageIndicator;
        this.contentFilm = contentFilm;
        this.contentFilmLayout = contentFilmLayout;
        this.contentImagePage = contentImagePage;
        this.contentImgLayout = contentImgLayout;
        this.contentVoiceLayout = contentVoiceLayout;
        this.imageView20 = imageView20;
        this.mediabar = mediabar;
        this.mediabtn = mediabtn;
        this.navPointContentDescription = navPointContentDescription;
        this.navPointContentLinkLayout = navPointContentLinkLayout;
        this.navPointContentScenicName = navPointContentScenicName;
        this.navPointContentTitle = navPointContentTitle;
        this.navTitle = navTitle;
        this.timelayout = timelayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static NavPointContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with the given component. When attachToRoot is true the new layout is added to
     * root; otherwise root only lends its layout params.
     */
    @NonNull
    @Deprecated
    public static NavPointContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NavPointContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.nav_point_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavPointContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view has no parent layout params until it is added to
     * a container.
     */
    @NonNull
    @Deprecated
    public static NavPointContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NavPointContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.nav_point_content, null, false, bindingComponent);
    }
    /**
     * Uses the default component, which is null unless the app has set one through
     * DataBindingUtil.
     */
    @NonNull
    public static NavPointContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavPointContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NavPointContentBinding)bind(bindingComponent, view, R.layout.nav_point_content);
    }
}
