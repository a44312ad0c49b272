package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class ContentMainLinkAreaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentBtnBus;

  @NonNull
  public final LinearLayout contentBtnMap;

  @NonNull
  public final LinearLayout contentBtnPhone;

  @NonNull
  public final LinearLayout contentBtnWebsite;

  @NonNull
  public final ImageView contentIconNavication;

  @NonNull
  public final ImageView contentIconPhone;

  @NonNull
  public final ImageView contentIconWebsite;

  protected ContentMainLinkAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentBtnBus, LinearLayout contentBtnMap, LinearLayout contentBtnPhone,
      LinearLayout contentBtnWebsite, ImageView contentIconNavication, ImageView contentIconPhone,
      ImageView contentIconWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBtnBus = contentBtnBus;
    this.contentBtnMap = contentBtnMap;
    this.contentBtnPhone = contentBtnPhone;
    this.contentBtnWebsite = contentBtnWebsite;
    this.contentIconNavication = contentIconNavication;
    this.contentIconPhone = contentIconPhone;
    this.contentIconWebsite = contentIconWebsite;
  }

  @NonNull
  public static ContentMainLinkAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ContentMainLinkAreaBinding>inflateInternal(inflater, R.layout.content_main_link_area, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentMainLinkAreaBinding bind(@NonNull View view) {
    return (ContentMainLinkAreaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_main_link_area);
  }
}
