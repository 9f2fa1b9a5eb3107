/*
 * Installs HomeHeaderProvidesModule's bindings in Hilt's singleton component by including it in an
 * empty Dagger module.
 */
package com.renretix.location_flows.home_header.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = HomeHeaderProvidesModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = HomeHeaderProvidesModule.class
)
public final class HiltWrapper_HomeHeaderProvidesModule {
}
