/*
 * Hilt entry point installed in ActivityComponent. Its single method performs member injection
 * into an OrderStatusReceiptActivity, and the originating element ties it to that class.
 */
package com.renretix.activities.orderstatus.receipt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderStatusReceiptActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderStatusReceiptActivity_GeneratedInjector {
  void injectOrderStatusReceiptActivity(OrderStatusReceiptActivity orderStatusReceiptActivity);
}
