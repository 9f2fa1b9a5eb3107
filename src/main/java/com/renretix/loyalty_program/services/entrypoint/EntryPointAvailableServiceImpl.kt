package com.renretix.loyalty_program.services.entrypoint

import com.renretix.servicecore.apiclients.manager.ApiResult

internal class EntryPointAvailableServiceImpl(private val entryPointAvailableClient: EntryPointAvailableClient) : EntryPointAvailableService {
    /**
     * Any client failure collapses to null, so callers cannot tell an error from an absent entry
     * point.
     */
    override suspend fun getEntryPointAvailable(
        countryId: String,
        userId: String,
        backoffMillis: Long,
        timeoutMillis: Long
    ): EntryPointAvailable? = when (val res = entryPointAvailableClient.getEntryPointAvailable(
        countryId = countryId,
        userId = userId,
        backoffMillis = backoffMillis,
        timeoutMillis = timeoutMillis
    )) {
        is ApiResult.Success -> res.value
        is ApiResult.Failure -> null
    }
}
