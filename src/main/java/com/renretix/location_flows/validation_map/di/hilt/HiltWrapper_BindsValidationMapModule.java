/*
 * Installs BindsValidationMapModule into the application-wide singleton component by including it
 * in a Dagger module that declares nothing of its own.
 */
package com.renretix.location_flows.validation_map.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BindsValidationMapModule.class
)
@dagger.Module(
    includes = BindsValidationMapModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_BindsValidationMapModule {
}
