package com.renretix.location_flows.user_addresses.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

// Original element: com.renretix.location_flows.user_addresses.di.hilt.BindsUserAddressesModule
@dagger.Module(
    includes = BindsUserAddressesModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BindsUserAddressesModule.class
)
public final class HiltWrapper_BindsUserAddressesModule {
}
