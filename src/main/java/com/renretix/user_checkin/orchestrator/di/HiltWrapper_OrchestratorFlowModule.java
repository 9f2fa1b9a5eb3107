/*
 * Includes OrchestratorFlowModule in Hilt's activity component, so its bindings exist per activity
 * component and cannot be reached from singleton-level code.
 */
package com.renretix.user_checkin.orchestrator.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(includes = OrchestratorFlowModule.class)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrchestratorFlowModule.class
)
public final class HiltWrapper_OrchestratorFlowModule {
}
