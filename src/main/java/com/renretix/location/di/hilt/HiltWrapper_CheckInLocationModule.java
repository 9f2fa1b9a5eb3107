/*
 * Registers CheckInLocationModule in Hilt's SingletonComponent, so its bindings, such as the
 * Application provided from a Context, can be injected application-wide.
 */
package com.renretix.location.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
      CheckInLocationModule.class
    }
)
@InstallIn({
    SingletonComponent.class
})
@OriginatingElement(
    topLevelClass = CheckInLocationModule.class
)
public final class HiltWrapper_CheckInLocationModule {
}
