/*
 * Adds OrchestratorActionModule to Hilt's singleton component, so its bindings can be injected
 * application-wide and in all child components.
 */
package com.renretix.user_checkin.orchestrator.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = OrchestratorActionModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = OrchestratorActionModule.class
)
public final class HiltWrapper_OrchestratorActionModule {
}
