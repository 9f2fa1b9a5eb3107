/*
 * Puts the bindings of AddressSearchBindsModule into the application-wide singleton component by
 * including that module in one marked for installation there.
 */
package com.renretix.location_flows.address_search.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = AddressSearchBindsModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AddressSearchBindsModule.class
)
public final class HiltWrapper_AddressSearchBindsModule {
}
