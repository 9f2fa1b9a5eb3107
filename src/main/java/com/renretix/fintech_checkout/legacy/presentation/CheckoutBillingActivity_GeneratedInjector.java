package com.renretix.fintech_checkout.legacy.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutBillingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckoutBillingActivity_GeneratedInjector {
  void injectCheckoutBillingActivity(CheckoutBillingActivity checkoutBillingActivity);
}
