/*
 * Installs OrchestratorUseCaseModule in Hilt's singleton component, so its use-case bindings are
 * reachable from the application component and every component below it.
 */
package com.renretix.user_checkin.orchestrator.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = OrchestratorUseCaseModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = OrchestratorUseCaseModule.class
)
public final class HiltWrapper_OrchestratorUseCaseModule {
}
