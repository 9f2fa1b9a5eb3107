/*
 * Includes BindsModule and installs it in the singleton component, making its bindings available
 * to every injection point in the application graph.
 */
package com.renretix.location_core.di.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BindsModule.class
)
@Module(
    includes = BindsModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_BindsModule {
}
