package com.renretix.fintech_checkout.summary.presentation.send_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDataAwarenessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderDataAwarenessActivity_GeneratedInjector {
  void injectOrderDataAwarenessActivity(OrderDataAwarenessActivity orderDataAwarenessActivity);
}
