package com.renretix.joker.businesslogic.managers

import com.renretix.joker.businesslogic.entities.RealStateOrchestratorOptions
import com.renretix.joker.services.JokerFlowState
import com.renretix.routing.businesslogic.DeeplinkBuilder

/**
 * The fixed footer's first version: the link of the view the footer shows, the joker status view while a joker
 * offer runs (started and not finished), the plus fixed banner otherwise, with the footer link's parameters.
 */
class RealStateOrchestrator(private val jokerFlowState: JokerFlowState) {

    fun buildUrl(params: Map<String, String>): String {
        val option = if (jokerFlowState.isInitialized() && !jokerFlowState.isFlowFinished()) {
            RealStateOrchestratorOptions.JOKER_STATUS_VIEW
        } else {
            RealStateOrchestratorOptions.PLUS_FIXED_BANNER
        }
        return DeeplinkBuilder().apply {
            host(option.host)
            path(option.path)
            params.forEach { (key, value) -> queryParam(key, value) }
        }.build(false)
    }
}
