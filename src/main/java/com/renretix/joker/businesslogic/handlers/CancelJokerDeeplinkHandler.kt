/*
 * Handles the cancel deep link by asking the joker service to cancel. It ignores every parameter
 * the link carries.
 */
package com.renretix.joker.businesslogic.handlers

import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.joker.services.JokerService
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

@NoHostDeepLink(["//joker_services/cancel"])
class CancelJokerDeeplinkHandler(private val jokerService: JokerService) : DeeplinkServiceHandler<Unit> {
    override suspend fun execute(params: Map<String, String>) {
        jokerService.cancel()
    }
}
