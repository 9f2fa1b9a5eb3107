/*
 * Abstract binding for the current-location marker layout, which exposes no child views. Each
 * short overload fills in DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one. Those pass the layout id to ViewDataBinding's inflateInternal or bind,
 * which return the concrete binding object.
 */
package com.renretix.shop_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shop_map.R;

public abstract class ViewCurrentLocationMarkerBinding extends ViewDataBinding {
  protected ViewCurrentLocationMarkerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCurrentLocationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCurrentLocationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCurrentLocationMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentLocationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, also supplies layout params for the inflated view; attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<ViewCurrentLocationMarkerBinding>inflateInternal(inflater, R.layout.view_current_location_marker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCurrentLocationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is neither attached nor given layout params from a container.
    return ViewDataBinding.<ViewCurrentLocationMarkerBinding>inflateInternal(inflater, R.layout.view_current_location_marker, null, false, component);
  }

  @Deprecated
  public static ViewCurrentLocationMarkerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returned a binding for this layout, so the view is expected to come
    // from view_current_location_marker.
    return (ViewCurrentLocationMarkerBinding)bind(component, view, R.layout.view_current_location_marker);
  }
}
