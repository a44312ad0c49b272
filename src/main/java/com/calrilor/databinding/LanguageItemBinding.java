package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class LanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final TextView languageTitle;

  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView languageIcon, TextView languageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageIcon = languageIcon;
    this.languageTitle = languageTitle;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.language_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View view) {
    return (LanguageItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.language_item);
  }
}
