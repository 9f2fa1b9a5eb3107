/*
 * Installs MapsModule in Hilt's SingletonComponent, which makes its map style creator and models
 * factory bindings injectable application-wide.
 */
package com.renretix.location.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
      MapsModule.class
    }
)
@InstallIn({
    SingletonComponent.class
})
@OriginatingElement(
    topLevelClass = MapsModule.class
)
public final class HiltWrapper_MapsModule {
}
