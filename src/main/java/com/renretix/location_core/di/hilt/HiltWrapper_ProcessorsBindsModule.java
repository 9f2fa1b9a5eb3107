/*
 * Makes ProcessorsBindsModule part of the singleton component through the include, so each binding
 * it declares can be injected anywhere in the application.
 */
package com.renretix.location_core.di.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProcessorsBindsModule.class
)
@Module(
    includes = ProcessorsBindsModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ProcessorsBindsModule {
}
