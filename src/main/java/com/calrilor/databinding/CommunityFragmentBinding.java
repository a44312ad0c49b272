/*
 * Declares the binding for the community_fragment layout, exposing its toolbar, title text,
 * loading FrameLayout and the nested binding of an included search bar layout. The plain inflate
 * and bind overloads fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads. Those pass R.layout.community_fragment to ViewDataBinding.
 */
package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class CommunityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListLayoutSearchBarBinding listLayoutSearchBar;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * CommunityFragmentBindingImpl passes 1 as _localFieldCount, the one slot it uses to observe the
   * included search bar binding.
   */
  protected CommunityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListLayoutSearchBarBinding listLayoutSearchBar, FrameLayout loadingLayout, TextView navTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayoutSearchBar = listLayoutSearchBar;
    this.loadingLayout = loadingLayout;
    this.navTitle = navTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityFragmentBinding>inflateInternal(inflater, R.layout.community_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must place
    // itself.
    return ViewDataBinding.<CommunityFragmentBinding>inflateInternal(inflater, R.layout.community_fragment, null, false, component);
  }

  @NonNull
  public static CommunityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from community_fragment.
    return (CommunityFragmentBinding)bind(component, view, R.layout.community_fragment);
  }
}
