/*
 * Gives typed access to the two views of the validation map screen: a floating back button and a
 * frame container that hosts fragments. Inflating or binding ties a view tree to that one layout
 * resource, and then the subclass fills both final fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renretix.location_flows.R;

public abstract class LocationFlowActivityValidationMapBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton fabCircleBack;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The two views are stored as found and stay fixed for the life of the binding.
   */
  protected LocationFlowActivityValidationMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabCircleBack, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCircleBack = fabCircleBack;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static LocationFlowActivityValidationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowActivityValidationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<LocationFlowActivityValidationMapBinding>inflateInternal(inflater, R.layout.location_flow_activity_validation_map, null, false, component);
  }

  @NonNull
  public static LocationFlowActivityValidationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowActivityValidationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload can attach the inflated root to a parent, when attachToRoot is true.
    return ViewDataBinding.<LocationFlowActivityValidationMapBinding>inflateInternal(inflater, R.layout.location_flow_activity_validation_map, root, attachToRoot, component);
  }

  public static LocationFlowActivityValidationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowActivityValidationMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding matches this class only for views inflated from the validation map
    // layout.
    return (LocationFlowActivityValidationMapBinding)bind(component, view, R.layout.location_flow_activity_validation_map);
  }
}
