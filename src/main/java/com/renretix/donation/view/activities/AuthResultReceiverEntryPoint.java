package com.renretix.donation.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The activity component's entry point for donation's AuthResultReceiverActivity (generated-code pattern): it injects the screen's
 * fields.
 */
@OriginatingElement(
    topLevelClass = AuthResultReceiverActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuthResultReceiverEntryPoint {
  void injectAuthResultReceiverActivity(AuthResultReceiverActivity activity);
}
