/*
 * Hilt entry point installed in the activity component. Hilt calls its single method to inject
 * fields into an OrderStatusConfirmationActivity.
 */
package com.renretix.activities.orderstatus.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrderStatusConfirmationActivity.class
)
public interface OrderStatusConfirmationActivity_GeneratedInjector {
  void injectOrderStatusConfirmationActivity(OrderStatusConfirmationActivity orderStatusConfirmationActivity);
}
