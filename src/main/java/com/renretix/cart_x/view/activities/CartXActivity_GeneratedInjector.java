package com.renretix.cart_x.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartXActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CartXActivity_GeneratedInjector {
  void injectCartXActivity(CartXActivity authResultReceiverActivity);
}
