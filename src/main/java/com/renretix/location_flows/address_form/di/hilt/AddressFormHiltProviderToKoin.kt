/*
 * Lets code outside Hilt injection fetch the singleton graph's TemporaryAddressRepository through
 * EntryPoints, using the binding declared in AddressFormBindsModule.
 */
package com.renretix.location_flows.address_form.di.hilt

import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AddressFormHiltProviderToKoin {
    val temporaryAddressRepository: TemporaryAddressRepository
}
