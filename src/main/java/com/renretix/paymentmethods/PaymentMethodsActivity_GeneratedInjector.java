/*
 * Hilt entry point in the activity component, used to inject a PaymentMethodsActivity instance,
 * which fills its paymentMethodListAdapter.
 */
package com.renretix.paymentmethods;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentMethodsActivity_GeneratedInjector {
  void injectPaymentMethodsActivity(PaymentMethodsActivity arg0);
}
