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
 * Binding for home_separator_open_shops: the title over the list of open shops, with its view-all link.
 */
public abstract class HomeSeparatorOpenShopsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView homeSeparatorTitle;

  @NonNull
  public final android.widget.TextView cuisinesViewAll;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected android.view.View.OnClickListener mOnChangeAction;

  protected HomeSeparatorOpenShopsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView homeSeparatorTitle, android.widget.TextView cuisinesViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSeparatorTitle = homeSeparatorTitle;
    this.cuisinesViewAll = cuisinesViewAll;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setOnChangeAction(@Nullable android.view.View.OnClickListener onChangeAction);

  @Nullable
  public android.view.View.OnClickListener getOnChangeAction() {
    return mOnChangeAction;
  }

  @NonNull
  public static HomeSeparatorOpenShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSeparatorOpenShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeSeparatorOpenShopsBinding)inflateInternal(inflater, R.layout.home_separator_open_shops, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSeparatorOpenShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSeparatorOpenShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HomeSeparatorOpenShopsBinding)inflateInternal(inflater, R.layout.home_separator_open_shops, null, false, component);
  }

  public static HomeSeparatorOpenShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSeparatorOpenShopsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSeparatorOpenShopsBinding)bind(component, view, R.layout.home_separator_open_shops);
  }
}
