package com.renretix.fintech_checkout.summary.presentation.checkout.donation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FenixDonationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FenixDonationActivity_GeneratedInjector {
  void injectFenixDonationActivity(FenixDonationActivity fenixDonationActivity);
}
