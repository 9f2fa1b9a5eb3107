package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

/**
 * Binding for order_status_centered_label_tag_view: a centered label and its tag over a tinted background.
 */
public abstract class OrderStatusCenteredLabelTagViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView labelBackground;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tag;

  protected OrderStatusCenteredLabelTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView labelBackground, TextView label, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelBackground = labelBackground;
    this.label = label;
    this.tag = tag;
  }

  public static OrderStatusCenteredLabelTagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusCenteredLabelTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusCenteredLabelTagViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderStatusCenteredLabelTagViewBinding)bind(component, view, R.layout.order_status_centered_label_tag_view);
  }

  @Deprecated
  @NonNull
  public static OrderStatusCenteredLabelTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderStatusCenteredLabelTagViewBinding>inflateInternal(inflater, R.layout.order_status_centered_label_tag_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusCenteredLabelTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusCenteredLabelTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderStatusCenteredLabelTagViewBinding>inflateInternal(inflater, R.layout.order_status_centered_label_tag_view, null, false, component);
  }
}
