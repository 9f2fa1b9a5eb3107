/*
 * Typed binding for the auto-complete activity layout, exposing its toolbar and root
 * ConstraintLayout as fields. The static bind and inflate overloads funnel into the base class's
 * bind or inflateInternal with this layout's id, and the two-argument forms supply the default
 * binding component.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.location_flows.R;

public abstract class ActivityAutoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final CustomPrimaryToolbar customToolbarPrimary;

  @NonNull
  public final ConstraintLayout parentConstraint;

  /**
   * Views arrive already resolved; this class only stores them, and the subclass decides which
   * view fills which field.
   */
  protected ActivityAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPrimaryToolbar customToolbarPrimary, ConstraintLayout parentConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbarPrimary = customToolbarPrimary;
    this.parentConstraint = parentConstraint;
  }

  public static ActivityAutoCompleteBinding bind(@NonNull View view) {
    // Wraps an already-inflated view; the deprecated overload below casts the result for this
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_auto_complete.
    return (ActivityAutoCompleteBinding)bind(component, view, R.layout.activity_auto_complete);
  }

  @Deprecated
  @NonNull
  public static ActivityAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAutoCompleteBinding)inflateInternal(inflater, R.layout.activity_auto_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, inflation uses a null root and does not attach, so the caller must add
    // the returned root view itself.
    return (ActivityAutoCompleteBinding)inflateInternal(inflater, R.layout.activity_auto_complete, null, false, component);
  }
}
