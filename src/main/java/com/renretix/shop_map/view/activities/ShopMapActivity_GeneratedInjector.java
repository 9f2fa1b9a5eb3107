/*
 * Entry point installed in the activity component; the base activity casts the component to this
 * type to inject ShopMapActivity.
 */
package com.renretix.shop_map.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShopMapActivity_GeneratedInjector {
  void injectShopMapActivity(ShopMapActivity shopMapActivity);
}
