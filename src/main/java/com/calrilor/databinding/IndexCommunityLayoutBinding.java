/*
 * Declares the views of the community section on the home screen and the inflate and bind entry
 * points for R.layout.index_community_layout. Three subclasses fill it. Each supplies either the
 * RecyclerView or the WebView and passes null for the other, so code using this class must check
 * which field is present. There is no bindable variable, so the binding only holds view
 * references.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrilor.R;

public abstract class IndexCommunityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView communityRecyclerview;

  @NonNull
  public final WebView communtiyContent;

  @NonNull
  public final LinearLayout indexAllCommunity;

  @NonNull
  public final LinearLayout indexCommunityLayout;

  /**
   * Subclasses pass null for one of communityRecyclerview and communtiyContent, depending on which
   * view their layout contains.
   */
  protected IndexCommunityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView communityRecyclerview, WebView communtiyContent,
      LinearLayout indexAllCommunity, LinearLayout indexCommunityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityRecyclerview = communityRecyclerview;
    this.communtiyContent = communtiyContent;
    this.indexAllCommunity = indexAllCommunity;
    this.indexCommunityLayout = indexCommunityLayout;
  }

  @NonNull
  public static IndexCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates index_community_layout; with attachToRoot true the view is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<IndexCommunityLayoutBinding>inflateInternal(inflater, R.layout.index_community_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IndexCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<IndexCommunityLayoutBinding>inflateInternal(inflater, R.layout.index_community_layout, null, false, component);
  }

  public static IndexCommunityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexCommunityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view was inflated from index_community_layout.
    return (IndexCommunityLayoutBinding)bind(component, view, R.layout.index_community_layout);
  }
}
