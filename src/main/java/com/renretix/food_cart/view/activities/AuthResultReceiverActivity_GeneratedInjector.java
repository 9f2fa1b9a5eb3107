package com.renretix.food_cart.view.activities;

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
