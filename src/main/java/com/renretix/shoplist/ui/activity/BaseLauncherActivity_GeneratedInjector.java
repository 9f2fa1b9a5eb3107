/*
 * Hilt entry point in ActivityComponent whose single method performs field injection on a given
 * BaseLauncherActivity.
 */
package com.renretix.shoplist.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseLauncherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseLauncherActivity_GeneratedInjector {
  void injectBaseLauncherActivity(BaseLauncherActivity baseLauncherActivity);
}
