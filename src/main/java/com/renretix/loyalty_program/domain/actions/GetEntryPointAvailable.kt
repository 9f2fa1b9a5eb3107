/*
 * Checks whether an entry point is available for the current user. It reads origin and entry_point
 * from a string map, takes the country and user ids from the repositories, and calls
 * EntryPointAvailableService only when origin is non-blank and both ids are positive. It never
 * returns null: a skipped call, a null result or a null available value all yield a default
 * EntryPointAvailability.
 */
package com.renretix.loyalty_program.domain.actions

import com.renretix.loyalty_program.services.entrypoint.EntryPointAvailability
import com.renretix.loyalty_program.services.entrypoint.EntryPointAvailableService
import com.renretix.models.extensions.orZero
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.interfaces.UserDataRepository

class GetEntryPointAvailable(
    entryPointAvailableService: EntryPointAvailableService,
    locationDataRepository: LocationDataRepository,
    userDataRepository: UserDataRepository
) {

    private val entryPointAvailableService: EntryPointAvailableService = entryPointAvailableService
    private val locationDataRepository: LocationDataRepository = locationDataRepository
    private val userDataRepository: UserDataRepository = userDataRepository

    class EntryPointParams(val origin: String?, val entryPoint:String?) {
        companion object {
            private const val ORIGIN = "origin"
            private const val ENTRY_POINT = "entry_point"

            /**
             * Missing keys become null fields, and nothing is validated here.
             */
            fun from(params: Map<String, String>): EntryPointParams =
                EntryPointParams(params[ORIGIN], params[ENTRY_POINT])
        }
    }

    suspend operator fun invoke(
        params: Map<String, String>
    ): EntryPointAvailability? {
        val queryParams = EntryPointParams.from(params)

        val countryId: Long = locationDataRepository.getCountryId()
        val userId: Long = userDataRepository.getUserId().orZero()
        var result: EntryPointAvailability? = null
        // For example, origin "home" with countryId 3 and userId 42 reaches the service, while
        // origin "  " or userId 0 skips it.
        if (
            queryParams.origin != null &&
            !queryParams.origin.isBlank() &&
            countryId > 0 &&
            userId > 0
        ) {
            result = entryPointAvailableService.getEntryPointAvailable(
                countryId,
                userId,
                queryParams.origin,
                queryParams.entryPoint,
            )
        }
        // Falls back to an empty availability when the service gave nothing
        result?.available ?: return EntryPointAvailability()
        // At this point result cannot be null, because the line above already returned if it was.
        return result
    }

}
