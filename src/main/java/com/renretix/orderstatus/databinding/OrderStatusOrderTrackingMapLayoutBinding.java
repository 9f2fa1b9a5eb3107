package com.renretix.orderstatus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the order tracking map screen (order_status_order_tracking_map_layout): its toolbar and the container the order status map goes into.
 */
public abstract class OrderStatusOrderTrackingMapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.renretix.baseui.components.views.CustomPrimaryToolbar toolbarOrderTracking;

  @NonNull
  public final android.widget.FrameLayout flOrderTrackingMap;

  protected OrderStatusOrderTrackingMapLayoutBinding(@Nullable Object _bindingComponent, View _root,
      int _localFieldCount, com.renretix.baseui.components.views.CustomPrimaryToolbar toolbarOrderTracking, android.widget.FrameLayout flOrderTrackingMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarOrderTracking = toolbarOrderTracking;
    this.flOrderTrackingMap = flOrderTrackingMap;
  }
}
