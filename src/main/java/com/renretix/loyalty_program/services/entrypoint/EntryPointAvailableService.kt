package com.renretix.loyalty_program.services.entrypoint

/**
 * Whether the loyalty entry point of an origin is available to a user of a country (written from
 * its callers, GetEntryPointAvailable and EntryPointAvailableServiceImpl); null when the request
 * fails.
 */
interface EntryPointAvailableService {
    suspend fun getEntryPointAvailable(
        countryId: Long,
        userId: Long,
        origin: String,
        entryPoint: String?,
    ): EntryPointAvailability?
}
