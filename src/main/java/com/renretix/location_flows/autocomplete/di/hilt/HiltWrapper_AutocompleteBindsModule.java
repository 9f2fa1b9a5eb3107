/*
 * Installs AutocompleteBindsModule's bindings in Hilt's SingletonComponent by including it in an
 * empty module, making them available application-wide.
 */
package com.renretix.location_flows.autocomplete.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        AutocompleteBindsModule.class
    }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = AutocompleteBindsModule.class
)
public final class HiltWrapper_AutocompleteBindsModule {
}
