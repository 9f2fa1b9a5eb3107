/*
 * Registers the bindings declared in LocationFlowsBindsModule with the application-wide singleton
 * component by including that module, adding no bindings of its own.
 */
package com.renretix.location_flows.di.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = LocationFlowsBindsModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LocationFlowsBindsModule.class
)
public final class HiltWrapper_LocationFlowsBindsModule {
}
