/*
 * Installs ActionsBindsModule into the application-wide singleton component by including it, so
 * its bindings are visible across the whole graph.
 */
package com.renretix.location_core.di.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ActionsBindsModule.class
)
@Module(
    includes = ActionsBindsModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ActionsBindsModule {
}
