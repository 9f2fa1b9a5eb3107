/*
 * Declares the single member-injection method that Hilt's activity-scoped component exposes for
 * OrdersActivity, so the activity's fields are filled from that component.
 */
package com.renretix.userorders.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link OrdersActivity}, installed in {@link ActivityComponent}.
 */
@OriginatingElement(
    topLevelClass = OrdersActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface OrdersActivity_GeneratedInjector {
  void injectOrdersActivity(OrdersActivity ordersActivity);
}
