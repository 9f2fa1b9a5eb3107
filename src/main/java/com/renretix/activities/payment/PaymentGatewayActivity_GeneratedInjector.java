package com.renretix.activities.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting PaymentGatewayActivity, installed in the activity component.
 */
@OriginatingElement(
    topLevelClass = PaymentGatewayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentGatewayActivity_GeneratedInjector {
  void injectPaymentGatewayActivity(PaymentGatewayActivity paymentGatewayActivity);
}
