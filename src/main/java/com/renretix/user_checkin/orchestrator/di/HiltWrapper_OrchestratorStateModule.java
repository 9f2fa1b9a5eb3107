/*
 * Includes OrchestratorStateModule in Hilt's singleton component, so its state bindings can be
 * injected application-wide and in every child component.
 */
package com.renretix.user_checkin.orchestrator.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = OrchestratorStateModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = OrchestratorStateModule.class
)
public final class HiltWrapper_OrchestratorStateModule {
}
