/*
 * Local store contract for one temporary Address: save it, read it back, or clear it.
 */
package com.renretix.location_flows.address_form.services.sources.local

import com.renretix.models.models.location.Address

interface TemporaryAddressLocalDataSource {
    suspend fun clear()

    suspend fun getTemporaryAddress(): Address?

    suspend fun saveTemporaryAddress(address: Address)
}
