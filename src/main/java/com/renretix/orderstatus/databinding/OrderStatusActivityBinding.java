package com.renretix.orderstatus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the order status screen (order_status_activity): the map and sheet containers the
 * screen's fragments go into, and the loading view shown until the sheet is ready.
 */
public abstract class OrderStatusActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout orderStatusMapContainer;

  @NonNull
  public final FrameLayout orderStatusSheetContainer;

  @NonNull
  public final ProgressBar orderStatusSkeleton;

  protected OrderStatusActivityBinding(@Nullable Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout orderStatusMapContainer,
      FrameLayout orderStatusSheetContainer, ProgressBar orderStatusSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderStatusMapContainer = orderStatusMapContainer;
    this.orderStatusSheetContainer = orderStatusSheetContainer;
    this.orderStatusSkeleton = orderStatusSkeleton;
  }
}
