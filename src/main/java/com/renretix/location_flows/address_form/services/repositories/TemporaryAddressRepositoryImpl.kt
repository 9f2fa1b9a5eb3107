/*
 * Passes every temporary address operation straight to the injected local data source, with no
 * caching, mapping or checks. Callers of this repository therefore get whatever lifetime and
 * sharing that data source gives the stored Address.
 */
package com.renretix.location_flows.address_form.services.repositories

import com.renretix.location_flows.address_form.services.sources.local.TemporaryAddressLocalDataSource
import com.renretix.models.models.location.Address

import javax.inject.Inject

class TemporaryAddressRepositoryImpl @Inject constructor(
    private val temporaryAddressLocalDataSource: TemporaryAddressLocalDataSource
) : TemporaryAddressRepository {
    override suspend fun clear() {
        temporaryAddressLocalDataSource.clear()
    }

    override suspend fun getTemporaryAddress(): Address? {
        return temporaryAddressLocalDataSource.getTemporaryAddress()
    }

    override suspend fun saveTemporaryAddress(address: Address) {
        temporaryAddressLocalDataSource.saveTemporaryAddress(address)
    }
}
