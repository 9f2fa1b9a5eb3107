package com.renretix.loyalty_program.services.entrypoint

import com.renretix.loyalty_program.domain.actions.GetEntryPointAvailable
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

/**
 * Answers the loyalty entry-point service link (foodapp://loyalty_program_services/entry_point,
 * written from its registry and module definition): whether the loyalty entry point of the link's
 * origin and entry_point is available to the user.
 */
class EntryPointDeeplinkServiceHandler(
    private val getEntryPointAvailable: GetEntryPointAvailable,
) : DeeplinkServiceHandler<EntryPointAvailability> {

    override suspend fun execute(params: Map<String, String>): EntryPointAvailability? =
        getEntryPointAvailable(params)
}
