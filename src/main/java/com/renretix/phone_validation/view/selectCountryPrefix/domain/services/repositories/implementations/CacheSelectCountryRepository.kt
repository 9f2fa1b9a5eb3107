/*
 * Memory-first country lookup: it asks the memory repository, and on an empty list it falls back
 * to the network repository and stores any successful network result in memory for later calls.
 */
package com.renretix.phone_validation.view.selectCountryPrefix.domain.services.repositories.implementations

import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.servicecore.apiclients.manager.ApiResult

internal class CacheSelectCountryRepository(
    private val memoryRepository: MemorySelectCountryRepository,
    private val networkRepository: NetworkSelectCountryRepository
) {
    suspend fun getCountries(): ApiResult<List<SelectableCountry>> {
        // The memory result is cast straight to Success; an empty list from it counts as a cache
        // miss.
        val memoryData = (memoryRepository.getCountries() as ApiResult.Success).data
        return if (memoryData.isNotEmpty()) {
            ApiResult.Success(memoryData)
        } else {
            val networkData = networkRepository.getCountries()
            if (networkData is ApiResult.Success) {
                // Only successes are cached, so a network failure is passed on untouched and the
                // next call tries the network again.
                memoryRepository.saveCountries(networkData.data)
            }
            networkData
        }

    }

}
