package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;

public abstract class OtherContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout memberFavoriteLayout;

  @NonNull
  public final LinearLayout memberFcmNotificationLayout;

  @NonNull
  public final LinearLayout memberGiftLayout;

  @NonNull
  public final LinearLayout memberHistoryLayout;

  @NonNull
  public final LinearLayout memberMapLayout;

  @NonNull
  public final LinearLayout memberMyTourLayout;

  @NonNull
  public final TextView memberNotificationCounter;

  @NonNull
  public final LinearLayout memberNotificationLayout;

  @NonNull
  public final LinearLayout memberPolicy;

  @NonNull
  public final LinearLayout memberQaLayout;

  @NonNull
  public final LinearLayout memberQuestion;

  @NonNull
  public final LinearLayout memberSettingCopyright;

  @NonNull
  public final LinearLayout memberSettingLanguage;

  @NonNull
  public final LinearLayout memberSettingLocation;

  @NonNull
  public final LinearLayout memberSettingNotification;

  @NonNull
  public final LinearLayout memberShareLayout;

  @NonNull
  public final LinearLayout memberUpdate;

  protected OtherContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout memberFavoriteLayout, LinearLayout memberFcmNotificationLayout,
      LinearLayout memberGiftLayout, LinearLayout memberHistoryLayout, LinearLayout memberMapLayout,
      LinearLayout memberMyTourLayout, TextView memberNotificationCounter,
      LinearLayout memberNotificationLayout, LinearLayout memberPolicy, LinearLayout memberQaLayout,
      LinearLayout memberQuestion, LinearLayout memberSettingCopyright,
      LinearLayout memberSettingLanguage, LinearLayout memberSettingLocation,
      LinearLayout memberSettingNotification, LinearLayout memberShareLayout,
      LinearLayout memberUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberFavoriteLayout = memberFavoriteLayout;
    this.memberFcmNotificationLayout = memberFcmNotificationLayout;
    this.memberGiftLayout = memberGiftLayout;
    this.memberHistoryLayout = memberHistoryLayout;
    this.memberMapLayout = memberMapLayout;
    this.memberMyTourLayout = memberMyTourLayout;
    this.memberNotificationCounter = memberNotificationCounter;
    this.memberNotificationLayout = memberNotificationLayout;
    this.memberPolicy = memberPolicy;
    this.memberQaLayout = memberQaLayout;
    this.memberQuestion = memberQuestion;
    this.memberSettingCopyright = memberSettingCopyright;
    this.memberSettingLanguage = memberSettingLanguage;
    this.memberSettingLocation = memberSettingLocation;
    this.memberSettingNotification = memberSettingNotification;
    this.memberShareLayout = memberShareLayout;
    this.memberUpdate = memberUpdate;
  }

  @NonNull
  public static OtherContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OtherContentBinding>inflateInternal(inflater, R.layout.other_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherContentBinding bind(@NonNull View view) {
    return (OtherContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.other_content);
  }
}
