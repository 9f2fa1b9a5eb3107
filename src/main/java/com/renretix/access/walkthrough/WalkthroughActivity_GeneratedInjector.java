/*
 * Hilt entry point installed in the activity component; its single method is how
 * WalkthroughActivity receives its injected members.
 */
package com.renretix.access.walkthrough;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalkthroughActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalkthroughActivity_GeneratedInjector {
  void injectWalkthroughActivity(WalkthroughActivity arg0);
}
