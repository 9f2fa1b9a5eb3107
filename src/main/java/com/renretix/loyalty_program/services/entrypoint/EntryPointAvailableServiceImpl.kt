/*
 * Wraps the entry point client and turns its ApiResult into a nullable availability. A Success
 * returns its value and any Failure returns null, so callers lose the error details.
 */
package com.renretix.loyalty_program.services.entrypoint

import com.renretix.servicecore.apiclients.manager.ApiResult

internal class EntryPointAvailableServiceImpl(private val entryPointAvailableClient: EntryPointAvailableClient) : EntryPointAvailableService {
    /**
     * The client is called with named arguments, so its parameter order need not match this one.
     */
    override suspend fun getEntryPointAvailable(
        countryId: Long,
        userId: Long,
        origin: String,
        entryPoint: String?
    ): EntryPointAvailability? = when (val res = entryPointAvailableClient.getEntryPointAvailable(
        origin = origin,
        entryPoint = entryPoint,
        countryId = countryId,
        userId = userId
    )) {
        is ApiResult.Success -> res.value
        is ApiResult.Failure -> null
    }
}
