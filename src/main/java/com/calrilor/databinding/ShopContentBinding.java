/*
 * Declares typed handles to the views of the layout R.layout.shop_content, plus static factories
 * that inflate that layout or attach to one already inflated. Each public final field refers to
 * one view, or to the binding of an included layout. The protected constructor sets every field
 * once, with the views a concrete subclass found. Callers get an instance through inflate or bind,
 * which go through ViewDataBinding and DataBindingUtil. They use the default binding component
 * unless one is passed explicitly.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class ShopContentBinding extends ViewDataBinding {
    /**
     * Many entries come in pairs that share a name stem, a TextView and a LinearLayout, such as
     * contentCategory and contentCategoryLayout, so both must be passed to keep a pair consistent.
     */
    public final android.widget.TextView contentCategory;
    public final android.widget.LinearLayout contentCategoryLayout;
    public final android.widget.TextView contentConsume;
    public final android.widget.LinearLayout contentConsumeLayout;
    public final com.calrilor.widget.ExpandableTextView contentDescription;
    public final android.widget.TextView contentLocationInfo;
    public final android.widget.LinearLayout contentLocationInfoLayout;
    /**
     * This is the binding object of an included layout, not a view; the views inside it are
     * reached through its own fields.
     */
    public final ContentMainLinkAreaBinding contentMainLinkArea;
    public final android.widget.TextView contentOpentime;
    public final android.widget.LinearLayout contentOpentimeLayout;
    public final android.widget.TextView contentParkingInfo;
    public final android.widget.LinearLayout contentParkingLayout;
    public final android.widget.TextView contentRemindInfo;
    public final android.widget.LinearLayout contentRemindLayout;
    /**
     * The fields contentTagLayout, photo and vponRecommendLayout are likewise bindings of included
     * layouts, and each carries its own dirty state and lifecycle.
     */
    public final ContentTagLayoutBinding contentTagLayout;
    public final android.widget.TextView contentTel;
    public final android.widget.LinearLayout contentTelLayout;
    public final android.widget.TextView contentTicketInfo;
    public final android.widget.LinearLayout contentTicketLayout;
    public final android.widget.TextView contentTitle;
    public final android.widget.ImageView contentTitleRate;
    public final android.widget.LinearLayout contentTitleRateLayout;
    public final android.widget.TextView contentTitleReviewCount;
    public final android.widget.TextView contentTrafficInfo;
    public final android.widget.LinearLayout contentTrafficLayout;
    public final android.widget.ImageButton expandCollapse;
    public final android.widget.TextView expandableText;
    /**
     * This is a CheckBox, so its checked state is owned by the widget and by callers; nothing in
     * this class sets it.
     */
    public final android.widget.CheckBox favorite;
    public final android.widget.ImageView imageView15;
    public final android.widget.ImageView imageView9;
    public final android.widget.TextView navTitle;
    public final ContentPhotoBinding photo;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ImageView share;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.ImageView toolbarShadowBackground;
    public final android.widget.FrameLayout toolbarWhiteBackground;
    public final VponRecommondLayoutBinding vponRecommendLayout;
    /**
     * Takes 38 references after the field count, passed positionally. Many share a type (TextView,
     * LinearLayout, ImageView), so two arguments in swapped order still compile and silently wire
     * the wrong view to a field.
     */
    protected ShopContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentCategory, android.widget.LinearLayout contentCategoryLayout, android.widget.TextView contentConsume, android.widget.LinearLayout contentConsumeLayout, com.calrilor.widget.ExpandableTextView contentDescription, android.widget.TextView contentLocationInfo, android.widget.LinearLayout contentLocationInfoLayout, ContentMainLinkAreaBinding contentMainLinkArea, android.widget.TextView contentOpentime, android.widget.LinearLayout contentOpentimeLayout, android.widget.TextView contentParkingInfo, android.widget.LinearLayout contentParkingLayout, android.widget.TextView contentRemindInfo, android.widget.LinearLayout contentRemindLayout, ContentTagLayoutBinding contentTagLayout, android.widget.TextView contentTel, android.widget.LinearLayout contentTelLayout, android.widget.TextView contentTicketInfo, android.widget.LinearLayout contentTicketLayout, android.widget.TextView contentTitle, android.widget.ImageView contentTitleRate, android.widget.LinearLayout contentTitleRateLayout, android.widget.TextView contentTitleReviewCount, android.widget.TextView contentTrafficInfo, android.widget.LinearLayout contentTrafficLayout, android.widget.ImageButton expandCollapse, android.widget.TextView expandableText, android.widget.CheckBox favorite, android.widget.ImageView imageView15, android.widget.ImageView imageView9, android.widget.TextView navTitle, ContentPhotoBinding photo, androidx.core.widget.NestedScrollView scrollView, android.widget.ImageView share, androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView toolbarShadowBackground, android.widget.FrameLayout toolbarWhiteBackground, VponRecommondLayoutBinding vponRecommendLayout) {
        // _localFieldCount sizes the base class's table of observed field slots;
        // ShopContentBindingImpl passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentCategory = contentCategory;
        this.contentCategoryLayout = contentCategoryLayout;
        this.contentConsume = contentConsume;
        this.contentConsumeLayout = contentConsumeLayout;
        this.contentDescription = contentDescription;
        this.contentLocationInfo = contentLocationInfo;
        this.contentLocationInfoLayout = contentLocationInfoLayout;
        this.contentMainLinkArea = contentMainLinkArea;
        this.contentOpentime = contentOpentime;
        this.contentOpentimeLayout = contentOpentimeLayout;
        this.contentParkingInfo = contentParkingInfo;
        this.contentParkingLayout = contentParkingLayout;
        this.contentRemindInfo = contentRemindInfo;
        this.contentRemindLayout = contentRemindLayout;
        this.contentTagLayout = contentTagLayout;
        this.contentTel = contentTel;
        this.contentTelLayout = contentTelLayout;
        this.contentTicketInfo = contentTicketInfo;
        this.contentTicketLayout = contentTicketLayout;
        this.contentTitle = contentTitle;
        this.contentTitleRate = contentTitleRate;
        this.contentTitleRateLayout = contentTitleRateLayout;
        this.contentTitleReviewCount = contentTitleReviewCount;
        this.contentTrafficInfo = contentTrafficInfo;
        this.contentTrafficLayout = contentTrafficLayout;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
        this.favorite = favorite;
        this.imageView15 = imageView15;
        this.imageView9 = imageView9;
        this.navTitle = navTitle;
        this.photo = photo;
        this.scrollView = scrollView;
        this.share = share;
        this.toolbar = toolbar;
        this.toolbarShadowBackground = toolbarShadowBackground;
        this.toolbarWhiteBackground = toolbarWhiteBackground;
        this.vponRecommendLayout = vponRecommendLayout;
    }

    /**
     * Uses the process-wide default component. With attachToRoot true the inflated view is added
     * to root; with false, root only supplies layout params.
     */
    public static ShopContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.shop_content and returns the binding the library
        // creates for it; the type argument gives the result its static type.
        return ViewDataBinding.<ShopContentBinding>inflateInternal(inflater, R.layout.shop_content, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is not attached anywhere and the caller must
     * add it to a container.
     */
    public static ShopContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopContentBinding inflate(LayoutInflater inflater, Object component) {
        // The null root and false here match what the one-argument overload asks for.
        return ViewDataBinding.<ShopContentBinding>inflateInternal(inflater, R.layout.shop_content, null, false, component);
    }
    /**
     * Attaches to a view already inflated from R.layout.shop_content instead of inflating a new
     * one.
     */
    public static ShopContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopContentBinding bind(View view, Object component) {
        // The layout id tells the library which binding to build for the view; the cast assumes
        // the result is a ShopContentBinding.
        return (ShopContentBinding)bind(component, view, R.layout.shop_content);
    }
}
