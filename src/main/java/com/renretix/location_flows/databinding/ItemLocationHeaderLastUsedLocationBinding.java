package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renretix.location_flows.R;

/**
 * Binding for item_location_header_last_used_location: the location header's last used location row (title, the address' description as subtitle, its door number); the layout declares no variables.
 */
public abstract class ItemLocationHeaderLastUsedLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemAutocompletePrediction;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView number;

  protected ItemLocationHeaderLastUsedLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemAutocompletePrediction, TextView title, TextView subtitle, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAutocompletePrediction = itemAutocompletePrediction;
    this.title = title;
    this.subtitle = subtitle;
    this.number = number;
  }

  @NonNull
  public static ItemLocationHeaderLastUsedLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationHeaderLastUsedLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationHeaderLastUsedLocationBinding>inflateInternal(inflater, R.layout.item_location_header_last_used_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationHeaderLastUsedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationHeaderLastUsedLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationHeaderLastUsedLocationBinding>inflateInternal(inflater, R.layout.item_location_header_last_used_location, null, false, component);
  }

  public static ItemLocationHeaderLastUsedLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationHeaderLastUsedLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationHeaderLastUsedLocationBinding)bind(component, view, R.layout.item_location_header_last_used_location);
  }
}
