/*
 * Holds the twenty views of the live_content layout as public final fields and offers static
 * factories that either inflate that layout or bind an already inflated view. Each factory without
 * a component argument passes the library's default component to the matching component overload.
 * The inflate overloads call inflateInternal with R.layout.live_content, and the bind overloads
 * call ViewDataBinding.bind with the same layout id, so both routes return a subclass instance
 * that fills these fields.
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

public abstract class LiveContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout historyContent;
    @NonNull
    public final android.widget.LinearLayout historyLayout;
    @NonNull
    public final android.widget.ImageView imageView49;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.ImageView mapButton;
    @NonNull
    public final android.widget.TextView navTitle;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final android.widget.TextView summary;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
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
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The subclass passes each view in this exact parameter order; _localFieldCount tells the base
     * class how many observed fields to track.
     */
    protected LiveContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout historyContent
        , android.widget.LinearLayout historyLayout
        , android.widget.ImageView imageView49
        , android.widget.ImageView imageView5
        , android.widget.LinearLayout mainLayout
        , android.widget.ImageView mapButton
        , android.widget.TextView navTitle
        , android.widget.ImageView share
        , android.widget.TextView summary
        , android.widget.TextView textView10
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.ImageView uvi
        , android.widget.LinearLayout uviLayout
        , android.widget.TextView uviText
        , android.widget.TextView weatherCounty
        , android.widget.ImageView weatherIcon
        , android.widget.LinearLayout weatherLayout
        , android.widget.TextView weatherRainProb
        , android.widget.TextView weatherTemp
        , android.webkit.WebView webView
    ) {
        // The base constructor must run before the fields are set, and each field is final, so it
        // is assigned once here and never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.historyContent = historyContent;
        this.historyLayout = historyLayout;
        this.imageView49 = imageView49;
        this.imageView5 = imageView5;
        this.mainLayout = mainLayout;
        this.mapButton = mapButton;
        this.navTitle = navTitle;
        this.share = share;
        this.summary = summary;
        this.textView10 = textView10;
        this.toolbar = toolbar;
        this.uvi = uvi;
        this.uviLayout = uviLayout;
        this.uviText = uviText;
        this.weatherCounty = weatherCounty;
        this.weatherIcon = weatherIcon;
        this.weatherLayout = weatherLayout;
        this.weatherRainProb = weatherRainProb;
        this.weatherTemp = weatherTemp;
        this.webView = webView;
    }

    @NonNull
    public static LiveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot keep their LayoutInflater meaning, so
        // with true the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates live_content and binds it, and the cast narrows the result to
        // this type.
        return (LiveContentBinding)ViewDataBinding.<LiveContentBinding>inflateInternal(inflater, R.layout.live_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add the returned root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false inflates a view with no parent, so its own layout params from a
        // parent are not applied.
        return (LiveContentBinding)ViewDataBinding.<LiveContentBinding>inflateInternal(inflater, R.layout.live_content, null, false, bindingComponent);
    }
    @NonNull
    public static LiveContentBinding bind(@NonNull View view) {
        // For a view already inflated from live_content, such as one from setContentView or a list
        // item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view under the live_content layout id and casts it to this
        // type.
        return (LiveContentBinding)bind(bindingComponent, view, R.layout.live_content);
    }
}
