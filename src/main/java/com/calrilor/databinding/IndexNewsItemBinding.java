package com.calrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrilor.R;
import com.calrilor.fragment.find.news.model.NewsModel;

public abstract class IndexNewsItemBinding extends ViewDataBinding {
  @Bindable
  protected NewsModel mItem;

  protected IndexNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NewsModel item);

  @Nullable
  public NewsModel getItem() {
    return mItem;
  }

  @NonNull
  public static IndexNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IndexNewsItemBinding>inflateInternal(inflater, R.layout.index_news_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexNewsItemBinding bind(@NonNull View view) {
    return (IndexNewsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.index_news_item);
  }
}
