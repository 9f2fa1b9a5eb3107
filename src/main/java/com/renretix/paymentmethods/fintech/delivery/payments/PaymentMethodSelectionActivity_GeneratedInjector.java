/*
 * Hilt entry point installed in the activity component, through which Hilt injects
 * PaymentMethodSelectionActivity; the originating element ties it to that activity class.
 */
package com.renretix.paymentmethods.fintech.delivery.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public interface PaymentMethodSelectionActivity_GeneratedInjector {
  void injectPaymentMethodSelectionActivity(
      PaymentMethodSelectionActivity paymentMethodSelectionActivity);
}
