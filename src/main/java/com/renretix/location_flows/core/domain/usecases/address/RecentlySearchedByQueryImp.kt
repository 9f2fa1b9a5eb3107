/*
 * Returns recently searched addresses for a query. A non-empty query goes to the repository
 * search, and an empty one loads the full stored list. Either way, a non-success result becomes an
 * empty list.
 */
package com.renretix.location_flows.core.domain.usecases.address

import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import javax.inject.Inject

/**
 * @description Method in charge of filter list of recently searched address
 */
class RecentlySearchedByQueryImp @Inject constructor(
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository
) : RecentlySearchedByQuery {

    /**
     * Declared nullable, yet both helpers always return a non-null list.
     */
    override suspend operator fun invoke(query: String): List<RecentlySearchedAddress>? {
        // Only a zero-length query loads everything; a query made of spaces is still searched.
        return if (query.isNotEmpty()) {
            filterSearchAddressByQuery(query)
        } else {
            getAllSearchedAddress()
        }
    }

    private suspend fun filterSearchAddressByQuery(query: String): List<RecentlySearchedAddress> {
        val result = recentlySearchedAddressRepository.search(query)
        return if (result is Result.Success) {
            result.value
        } else {
            emptyList()
        }
    }

    private suspend fun getAllSearchedAddress(): List<RecentlySearchedAddress> {
        // No query reaches the repository here, so every stored entry is returned.
        val result = recentlySearchedAddressRepository.getList()
        return if (result is Result.Success) {
            result.value
        } else {
            emptyList()
        }
    }
}
