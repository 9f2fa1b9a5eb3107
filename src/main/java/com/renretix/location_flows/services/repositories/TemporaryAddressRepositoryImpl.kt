/*
 * Persists one temporary Address by forwarding clear, read and save calls unchanged to the
 * injected local data source, adding no logic or state of its own.
 */
package com.renretix.location_flows.services.repositories

import com.renretix.location_flows.services.datasource.TemporaryAddressLocalDataSource
import com.renretix.models.models.location.Address

class TemporaryAddressRepositoryImpl(private val temporaryAddressLocalDataSource: TemporaryAddressLocalDataSource) : TemporaryAddressRepository {

    override suspend fun clear() {
        temporaryAddressLocalDataSource.clear()
    }

    /**
     * Returns whatever the data source yields, including null.
     */
    override suspend fun getTemporaryAddress(): Address? = temporaryAddressLocalDataSource.getTemporaryAddress()

    override suspend fun saveTemporaryAddress(address: Address) {
        temporaryAddressLocalDataSource.saveTemporaryAddress(address)
    }
}
