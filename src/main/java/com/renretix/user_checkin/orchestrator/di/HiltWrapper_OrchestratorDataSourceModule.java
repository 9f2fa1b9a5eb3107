/*
 * Includes OrchestratorDataSourceModule in Hilt's singleton component, so its data-source bindings
 * are visible to the whole application and to all child components.
 */
package com.renretix.user_checkin.orchestrator.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = OrchestratorDataSourceModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = OrchestratorDataSourceModule.class
)
public final class HiltWrapper_OrchestratorDataSourceModule {
}
