/*
 * Holds tracking fields for one challenge play and derives a play number from the option flags.
 */
package com.renretix.challenges.infrastructure.trackings.data

import com.renretix.models.extensions.empty

data class PlayGameTracking(
    var challengeId: String = String.empty(),
    var challengeStatus: String = String.empty(),
    var challengeResult: String? = null,
    var optionsStatus: List<Boolean> = emptyList(),
    var attemptPosition: String = String.empty(),
) {
    /**
     * Counts false flags plus one, so [true, false, false] gives 3 - 1 + 1 = 3, and an empty list
     * gives 1.
     */
    fun calculatePlayNumber() = optionsStatus.filter { it }.size
        .let { selectedOptions -> optionsStatus.size - selectedOptions + 1 }
}
