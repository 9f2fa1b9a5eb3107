/*
 * Answers the status deep link with two values: whether the service reports the joker as
 * available, and the shop id held in JokerFlow's shared shopId.
 */
package com.renretix.joker.businesslogic.handlers

import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.joker.services.JokerService
import com.renretix.models.models.joker.JokerFlow
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

@NoHostDeepLink(["//joker_services/status"])
class GetStatusDeeplinkHandler(private val jokerService: JokerService) : DeeplinkServiceHandler<GetStatusDeeplinkHandler.JokerStatus> {
    override suspend fun execute(params: Map<String, String>): JokerStatus {
        return JokerStatus(jokerService.isJokerAvailable(), JokerFlow.shopId)
    }

    /**
     * selectedShopId is nullable because it comes straight from JokerFlow.shopId.
     */
    data class JokerStatus(val isAvailable: Boolean, val selectedShopId: Long?)
}
