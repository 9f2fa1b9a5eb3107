/*
 * Installs OrchestratorRepositoryModule in Hilt's singleton component, so its repository bindings
 * are available application-wide and to every component beneath it.
 */
package com.renretix.user_checkin.orchestrator.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = OrchestratorRepositoryModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = OrchestratorRepositoryModule.class
)
public final class HiltWrapper_OrchestratorRepositoryModule {
}
