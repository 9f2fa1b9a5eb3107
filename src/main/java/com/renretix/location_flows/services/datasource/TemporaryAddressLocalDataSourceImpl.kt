/*
 * Holds a single Address in memory; each save replaces the previous one, and reading returns null
 * before any save or after clear.
 */
package com.renretix.location_flows.services.datasource

import com.renretix.models.models.location.Address

class TemporaryAddressLocalDataSourceImpl : TemporaryAddressLocalDataSource {
    private var address: Address? = null

    override suspend fun saveTemporaryAddress(address: Address) {
        this.address = address
    }

    override suspend fun getTemporaryAddress(): Address? = address

    override suspend fun clear() {
        address = null
    }
}
