/*
 * Registers LocationServiceModule in Hilt's SingletonComponent, so its location manager, provider
 * state and services factory bindings can be injected application-wide.
 */
package com.renretix.location.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
      LocationServiceModule.class
    }
)
@InstallIn({
    SingletonComponent.class
})
@OriginatingElement(
    topLevelClass = LocationServiceModule.class
)
public final class HiltWrapper_LocationServiceModule {
}
