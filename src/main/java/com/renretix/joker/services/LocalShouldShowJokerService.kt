package com.renretix.joker.services

import com.renretix.joker.infrastructure.services.PreInitializeJoker2
import navigation.BottomNavigationService
import tasks.ExecutableTask

internal class LocalShouldShowJokerService(
    private val conditions: List<@JvmSuppressWildcards ExecutableTask>,
    private val preInitializeJoker2: PreInitializeJoker2,
) : BottomNavigationService {

    override suspend operator fun invoke(): Boolean {
        // Runs before the conditions so a location change clears stale session state even when a
        // condition later returns false.
        preInitializeJoker2.invoke()
        if (conditions.isEmpty()) return true
        // Stops at the first false condition; an empty list also yields true, since all() is
        // vacuously true.
        return conditions.all { it.invoke() }
    }
}
