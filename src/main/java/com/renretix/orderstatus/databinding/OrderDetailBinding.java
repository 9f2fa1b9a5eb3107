package com.renretix.orderstatus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the order detail screen (order_detail_activity): its toolbar and the container the order detail page goes into.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.renretix.baseui.components.views.CustomPrimaryToolbar toolbarOrderDetail;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  protected OrderDetailBinding(@Nullable Object _bindingComponent, View _root,
      int _localFieldCount, com.renretix.baseui.components.views.CustomPrimaryToolbar toolbarOrderDetail, android.widget.FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarOrderDetail = toolbarOrderDetail;
    this.fragmentContainer = fragmentContainer;
  }
}
