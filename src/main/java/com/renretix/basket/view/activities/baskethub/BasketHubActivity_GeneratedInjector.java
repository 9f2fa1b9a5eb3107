package com.renretix.basket.view.activities.baskethub;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasketHubActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BasketHubActivity_GeneratedInjector {
  void injectBasketHubActivity(BasketHubActivity basketHubActivity);
}
