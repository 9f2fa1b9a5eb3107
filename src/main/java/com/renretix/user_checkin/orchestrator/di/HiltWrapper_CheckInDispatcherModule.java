/*
 * Includes CheckInDispatcherModule in Hilt's singleton component, making its dispatcher bindings
 * available application-wide and to every child component.
 */
package com.renretix.user_checkin.orchestrator.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = CheckInDispatcherModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CheckInDispatcherModule.class
)
public final class HiltWrapper_CheckInDispatcherModule {
}
