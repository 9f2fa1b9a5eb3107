/*
 * Hilt entry point, installed in the activity component, through which a PspFlowActivity instance
 * gets its @Inject fields filled.
 */
package com.renretix.payment.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PspFlowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PspFlowActivity_GeneratedInjector {
  void injectPspFlowActivity(PspFlowActivity arg0);
}
