/*
 * Typed access to the views of the courier_activity_web_flow layout: it keeps references to the
 * coordinator container and to the frame that hosts the web fragment, and offers static bind and
 * inflate entry points. Each short overload fills in DataBindingUtil's default component and hands
 * off to a deprecated overload that takes an explicit component. That overload then ends in
 * ViewDataBinding's bind or inflateInternal for this one layout id. Subclasses supply the binding
 * logic through the protected constructor.
 */
package com.renretix.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.courier.R;

public abstract class CourierActivityWebFlowBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout courierCoordinatorContainer;

  @NonNull
  public final FrameLayout courierWebFragment;

  /**
   * Sets both view fields once; they are final, so a binding keeps pointing at the views it was
   * built with.
   */
  protected CourierActivityWebFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout courierCoordinatorContainer,
      FrameLayout courierWebFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courierCoordinatorContainer = courierCoordinatorContainer;
    this.courierWebFragment = courierWebFragment;
  }

  public static CourierActivityWebFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourierActivityWebFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourierActivityWebFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is tied to the courier_activity_web_flow layout id, so the cast expects a view
    // from that layout.
    return (CourierActivityWebFlowBinding)bind(component, view, R.layout.courier_activity_web_flow);
  }

  @Deprecated
  @NonNull
  public static CourierActivityWebFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourierActivityWebFlowBinding>inflateInternal(inflater, R.layout.courier_activity_web_flow, root, attachToRoot, component);
  }

  @NonNull
  public static CourierActivityWebFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourierActivityWebFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root stays detached until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<CourierActivityWebFlowBinding>inflateInternal(inflater, R.layout.courier_activity_web_flow, null, false, component);
  }
}
