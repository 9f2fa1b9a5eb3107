package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renretix.location_flows.R;

/**
 * Binding for item_location_header_new_location: the location header's new-location row (the row is the click target); the layout declares no variables.
 */
public abstract class ItemLocationHeaderNewLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentItem;

  protected ItemLocationHeaderNewLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItem = contentItem;
  }

  @NonNull
  public static ItemLocationHeaderNewLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationHeaderNewLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationHeaderNewLocationBinding>inflateInternal(inflater, R.layout.item_location_header_new_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationHeaderNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationHeaderNewLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationHeaderNewLocationBinding>inflateInternal(inflater, R.layout.item_location_header_new_location, null, false, component);
  }

  public static ItemLocationHeaderNewLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationHeaderNewLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationHeaderNewLocationBinding)bind(component, view, R.layout.item_location_header_new_location);
  }
}
