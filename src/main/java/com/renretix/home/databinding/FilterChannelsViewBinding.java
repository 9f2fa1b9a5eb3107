package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home.R;

/**
 * Binding for filter_channels_view: the filter buttons container and its title, whose text and visibility come from the title and showTitle variables.
 */
public abstract class FilterChannelsViewBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout fbFilterButtonsContainer;

  @NonNull
  public final TextView tvFiltersPaymentModeTitle;

  @Bindable
  protected Boolean mShowTitle;

  @Bindable
  protected String mTitle;

  protected FilterChannelsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout fbFilterButtonsContainer,
      TextView tvFiltersPaymentModeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbFilterButtonsContainer = fbFilterButtonsContainer;
    this.tvFiltersPaymentModeTitle = tvFiltersPaymentModeTitle;
  }

  public abstract void setShowTitle(@Nullable Boolean showTitle);

  @Nullable
  public Boolean getShowTitle() {
    return mShowTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FilterChannelsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterChannelsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterChannelsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterChannelsViewBinding>inflateInternal(inflater, R.layout.filter_channels_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterChannelsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterChannelsViewBinding>inflateInternal(inflater, R.layout.filter_channels_view, null, false, component);
  }

  public static FilterChannelsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterChannelsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterChannelsViewBinding)bind(component, view, R.layout.filter_channels_view);
  }
}
