package com.renretix.fintech_checkout.summary.presentation.deeplinks.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthResultReceiverActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuthResultReceiverActivity_GeneratedInjector {
  void injectAuthResultReceiverActivity(AuthResultReceiverActivity authResultReceiverActivity);
}
