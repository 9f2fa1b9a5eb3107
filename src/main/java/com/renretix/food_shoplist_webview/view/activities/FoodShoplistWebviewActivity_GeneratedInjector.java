/*
 * Declares an injection method that @InstallIn adds to the Hilt activity component, so that
 * component can fill the injected fields of a FoodShoplistWebviewActivity.
 */
package com.renretix.food_shoplist_webview.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodShoplistWebviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodShoplistWebviewActivity_GeneratedInjector {
  void injectFoodShoplistWebviewActivity(FoodShoplistWebviewActivity foodShoplistWebviewActivity);
}
