/*
 * Binds the tracking activity's toolbar field to its view and clears it on unbind; a second unbind
 * throws.
 */
package com.renretix.activities.orderstatus.tracking;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.fintech_checkout.R;

public class OrderStatusTrackingActivity_ViewBinding implements Unbinder {
  private OrderStatusTrackingActivity target;

  /**
   * With no root given, views are looked up under the window's decor view, which holds the content
   * view, so this must run after setContentView.
   */
  @UiThread
  public OrderStatusTrackingActivity_ViewBinding(OrderStatusTrackingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStatusTrackingActivity_ViewBinding(OrderStatusTrackingActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.custom_primary_toolbar, "field 'toolbar'", CustomPrimaryToolbar.class);
  }

  /**
   * Nulls the target before clearing the toolbar, so a repeated call throws instead of running
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderStatusTrackingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
