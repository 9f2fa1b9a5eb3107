package com.renretix.donation.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The activity component's entry point for donation's DonationCheckoutLandingWebViewActivity (generated-code pattern): it injects the screen's
 * fields.
 */
@OriginatingElement(
    topLevelClass = DonationCheckoutLandingWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DonationCheckoutLandingEntryPoint {
  void injectDonationCheckoutLandingWebViewActivity(DonationCheckoutLandingWebViewActivity activity);
}
