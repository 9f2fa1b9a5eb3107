package com.renretix.groceries_basket.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroceriesBasketActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GroceriesBasketActivityInjector {
  void injectGroceriesBasketActivity(GroceriesBasketActivity groceriesBasketActivity);
}
