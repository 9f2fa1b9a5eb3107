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
 * Binding for filter_order_button: one sorting option, its icon in a circle over its title.
 */
public abstract class FilterOrderButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFilterOrderIcon;

  @NonNull
  public final android.widget.LinearLayout llFilterOrderCircleHolder;

  @NonNull
  public final android.widget.TextView tvFilterOrderTitle;

  protected FilterOrderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFilterOrderIcon, android.widget.LinearLayout llFilterOrderCircleHolder, android.widget.TextView tvFilterOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterOrderIcon = ivFilterOrderIcon;
    this.llFilterOrderCircleHolder = llFilterOrderCircleHolder;
    this.tvFilterOrderTitle = tvFilterOrderTitle;
  }

  @NonNull
  public static FilterOrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterOrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FilterOrderButtonBinding)inflateInternal(inflater, R.layout.filter_order_button, root, attachToRoot, component);
  }

  @NonNull
  public static FilterOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterOrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FilterOrderButtonBinding)inflateInternal(inflater, R.layout.filter_order_button, null, false, component);
  }

  public static FilterOrderButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterOrderButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterOrderButtonBinding)bind(component, view, R.layout.filter_order_button);
  }
}
