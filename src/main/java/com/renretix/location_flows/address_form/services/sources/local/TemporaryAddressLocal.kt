/*
 * Holds one temporary Address in memory. Because the class is a singleton, all injections share
 * the same value.
 */
package com.renretix.location_flows.address_form.services.sources.local

import com.renretix.models.models.location.Address

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TemporaryAddressLocal @Inject constructor(
) : TemporaryAddressLocalDataSource {
    /**
     * Null until the first save and again after clear; each save replaces the previous address.
     */
    private var address: Address? = null

    override suspend fun clear() {
        address = null
    }

    override suspend fun getTemporaryAddress(): Address? {
        return address
    }

    override suspend fun saveTemporaryAddress(address: Address) {
        this.address = address
    }
}
