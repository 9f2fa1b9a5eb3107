/*
 * Installs AddressFormBindsModule into Hilt's singleton component by including it in a module that
 * carries @InstallIn, so its bindings belong to the application-wide component.
 */
package com.renretix.location_flows.address_form.di.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AddressFormBindsModule.class
)
@Module(
    includes = AddressFormBindsModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_AddressFormBindsModule {
}
