/*
 * Hilt module, installed in the singleton component, that binds three domain interfaces to their
 * implementations. Any injection point asking for UserAddressesRepository,
 * SetCurrentLocationWithAddressId or GetListUserAddresses receives the matching Impl class.
 */
package com.renretix.location_flows.home_header.di.hilt

import com.renretix.location_flows.home_header.domain.repositories.UserAddressesRepository
import com.renretix.location_flows.home_header.domain.usecases.GetListUserAddresses
import com.renretix.location_flows.home_header.domain.usecases.GetListUserAddressesImpl
import com.renretix.location_flows.home_header.domain.usecases.SetCurrentLocationWithAddressId
import com.renretix.location_flows.home_header.domain.usecases.SetCurrentLocationWithAddressIdImpl
import com.renretix.location_flows.home_header.services.repositories.UserAddressesRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class HomeHeaderProvidesModule {

    @Binds
    abstract fun providesUserAddressesRepository(userAddressesRepository: UserAddressesRepositoryImpl): UserAddressesRepository

    @Binds
    abstract fun providesSetCurrentLocationWithAddressId(setCurrentLocationWithAddressId: SetCurrentLocationWithAddressIdImpl):
            SetCurrentLocationWithAddressId

    @Binds
    abstract fun providesGetListUserAddresses(getListUserAddresses: GetListUserAddressesImpl): GetListUserAddresses
}
