/*
 * Brings OrchestratorServicesModule into Hilt's singleton component, so its service bindings are
 * visible to the whole application and to all child components.
 */
package com.renretix.user_checkin.orchestrator.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = OrchestratorServicesModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = OrchestratorServicesModule.class
)
public final class HiltWrapper_OrchestratorServicesModule {
}
