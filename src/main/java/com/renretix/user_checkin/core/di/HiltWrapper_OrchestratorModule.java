/*
 * Includes OrchestratorModule in a module installed in SingletonComponent, so its bindings are
 * available across the whole application.
 */
package com.renretix.user_checkin.core.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = OrchestratorModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = OrchestratorModule.class
)
public final class HiltWrapper_OrchestratorModule {
}
