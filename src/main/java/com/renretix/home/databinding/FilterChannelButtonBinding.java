package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.home.R;

/**
 * Binding for filter_channel_button: one channel to filter shops by, its icon over its name.
 */
public abstract class FilterChannelButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llFilterChannelButtonMain;

  @NonNull
  public final android.widget.ImageView ivFilterChannelIcon;

  @NonNull
  public final android.widget.TextView tvFilterChannelName;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected java.lang.String mTitle;

  protected FilterChannelButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llFilterChannelButtonMain, android.widget.ImageView ivFilterChannelIcon, android.widget.TextView tvFilterChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilterChannelButtonMain = llFilterChannelButtonMain;
    this.ivFilterChannelIcon = ivFilterChannelIcon;
    this.tvFilterChannelName = tvFilterChannelName;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FilterChannelButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterChannelButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FilterChannelButtonBinding)inflateInternal(inflater, R.layout.filter_channel_button, root, attachToRoot, component);
  }

  @NonNull
  public static FilterChannelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterChannelButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FilterChannelButtonBinding)inflateInternal(inflater, R.layout.filter_channel_button, null, false, component);
  }

  public static FilterChannelButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterChannelButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterChannelButtonBinding)bind(component, view, R.layout.filter_channel_button);
  }
}
