/*
 * Hilt module in the singleton component that maps four action interfaces to their Impl classes,
 * so any injection of one of those interfaces receives its Impl. Dagger checks these @Binds at
 * compile time and never instantiates this abstract class. Each Impl still needs its own binding,
 * such as an @Inject constructor.
 */
package com.renretix.location_core.di.hilt

import com.renretix.location_core.businesslogic.actions.CheckIfLocationForCoordinatesIsAvailable
import com.renretix.location_core.businesslogic.actions.CheckIfLocationForCoordinatesIsAvailableImpl
import com.renretix.location_core.businesslogic.actions.CheckLocalAddressExpiration
import com.renretix.location_core.businesslogic.actions.CheckLocalAddressExpirationImpl
import com.renretix.location_core.businesslogic.actions.ClearLocationDataWhenChangingCountry
import com.renretix.location_core.businesslogic.actions.ClearLocationDataWhenChangingCountryImpl
import com.renretix.location_core.businesslogic.actions.ResolveLocationWithLastUsedAddress
import com.renretix.location_core.businesslogic.actions.ResolveLocationWithLastUsedAddressImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ActionsBindsModule {

    /**
     * None of these methods carries a scope annotation, so whether an instance is shared follows
     * the scope declared on the Impl class. A second binding for the same interface in the
     * singleton component fails the build.
     */
    @Binds
    abstract fun providesCheckIfLocationForCoordinatesIsAvailable(
        checkIfLocationForCoordinatesIsAvailable: CheckIfLocationForCoordinatesIsAvailableImpl
    ): CheckIfLocationForCoordinatesIsAvailable

    @Binds
    abstract fun providesClearLocationDataWhenChangingCountry(
        clearLocationDataWhenChangingCountry: ClearLocationDataWhenChangingCountryImpl
    ): ClearLocationDataWhenChangingCountry

    @Binds
    abstract fun providesCheckLocalAddressExpiration(
        checkLocalAddressExpiration: CheckLocalAddressExpirationImpl
    ): CheckLocalAddressExpiration

    @Binds
    abstract fun providesResolveLocationWithLastUsedAddress(
        resolveLocationWithLastUsedAddress: ResolveLocationWithLastUsedAddressImpl
    ): ResolveLocationWithLastUsedAddress

}
