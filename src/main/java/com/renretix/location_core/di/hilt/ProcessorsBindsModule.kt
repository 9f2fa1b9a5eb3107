/*
 * Tells Hilt which concrete class to hand out whenever one of the location core's five processor
 * interfaces is requested in the singleton component. Each abstract @Binds method maps its Impl
 * parameter type to the interface it returns, so Hilt never instantiates this class or calls these
 * methods. Each Impl type must itself be injectable for the graph to compile. No scope annotation
 * sits on these bindings, so whether an instance is shared depends only on the Impl class. Method
 * and parameter names play no part in lookup; only the return type does.
 */
package com.renretix.location_core.di.hilt

import com.renretix.location_core.businesslogic.processor.AddressValidatedProcessor
import com.renretix.location_core.businesslogic.processor.AddressValidatedProcessorImpl
import com.renretix.location_core.businesslogic.processor.CheckUserLoginProcessor
import com.renretix.location_core.businesslogic.processor.CheckUserLoginProcessorImpl
import com.renretix.location_core.businesslogic.processor.LocationForCoordinatesProcessor
import com.renretix.location_core.businesslogic.processor.LocationForCoordinatesProcessorImpl
import com.renretix.location_core.businesslogic.processor.NearbyAddressProcessor
import com.renretix.location_core.businesslogic.processor.NearbyAddressProcessorImpl
import com.renretix.location_core.businesslogic.processor.UserAddressesProcessor
import com.renretix.location_core.businesslogic.processor.UserAddressesProcessorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class ProcessorsBindsModule {

    @Binds
    abstract fun providesLocationForCoordinatesProcessor(locationForCoordinatesProcessor: LocationForCoordinatesProcessorImpl): LocationForCoordinatesProcessor

    @Binds
    abstract fun providesAddressValidatedProcessor(addressValidatedProcessor: AddressValidatedProcessorImpl): AddressValidatedProcessor

    @Binds
    abstract fun providesUserAddressesProcessor(userAddressesProcessor: UserAddressesProcessorImpl): UserAddressesProcessor

    @Binds
    abstract fun providesNearbyAddressProcessor(nearbyAddressProcessor: NearbyAddressProcessorImpl): NearbyAddressProcessor

    @Binds
    abstract fun providesCheckUserLoginProcessor(checkUserLoginProcessor: CheckUserLoginProcessorImpl): CheckUserLoginProcessor
}
