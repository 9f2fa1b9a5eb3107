/*
 * Decides whether Joker is shown: it prefetches the Joker 2 flag, runs pre-initialization, and
 * then requires every enabling condition to pass.
 */
package com.renretix.joker.services

import com.renretix.joker.entry_point.ShouldShowJokerService
import com.renretix.joker.infrastructure.services.PreInitializeJoker2
import com.renretix.joker.services.conditions.JokerEnablingCondition

internal class LocalShouldShowJokerService(
    private val conditions: List<@JvmSuppressWildcards JokerEnablingCondition>,
    private val featureJoker2: FeatureJoker2,
    private val preInitializeJoker2: PreInitializeJoker2,
) : ShouldShowJokerService {

    override suspend operator fun invoke(): Boolean {
        // The Joker 2 flag is fetched here, so the repository provider reads its state afterwards.
        featureJoker2.prefetchState()
        preInitializeJoker2.invoke()
        if (conditions.isEmpty()) return true
        // With no conditions Joker is shown, and all() stops at the first disabled condition, so
        // later conditions are not checked.
        return conditions.all { it.isEnabled() }
    }
}
