/*
 * Decides to show the joker only when the fallback flag is on, the service says the joker should
 * be blocked, and the current variation is convergence.
 */
package com.renretix.home_orchestrator.domain.action

import com.renretix.home_orchestrator.services.joker.JokerServiceDefault
import services.JokerService
import variations.VariationManager

class ShouldShowJoker(
    jokerService: JokerServiceDefault,
    private val variationManager: VariationManager,
) {
    private val jokerService: JokerService = jokerService

    suspend operator fun invoke(): Boolean {
        // When the flag is off, neither jokerShouldBeBlocked nor the variation manager is queried.
        return if (!jokerService.isFallbackFlagEnabled()) false
        else jokerService.jokerShouldBeBlocked() && variationManager.current().isConvergence()
    }
}
