/*
 * Entry point in the activity component through which DeepLinkBaseActivity fields get injected;
 * Hilt_DeepLinkBaseActivity.inject casts its component to this interface and calls it.
 */
package com.renretix.deeplinks.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeepLinkBaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeepLinkBaseActivity_GeneratedInjector {
  void injectDeepLinkBaseActivity(DeepLinkBaseActivity deepLinkBaseActivity);
}
