/*
 * Picks either the new or the legacy Joker repository, depending on the Joker 2 feature check, and
 * returns one of the two injected instances.
 */
package com.renretix.joker.infrastructure.factory

import com.renretix.joker.services.FeatureJoker2
import com.renretix.joker.services.repositories.JokerRepository
import com.renretix.joker.services.repositories.LegacyJokerRepository
import com.renretix.joker.services.repositories.NewJokerRepository

class JokerRepositoryProvider(
    private val newJokerRepository: NewJokerRepository,
    private val legacyJokerRepository: LegacyJokerRepository,
    private val featureJoker2: FeatureJoker2,
) {
    fun provide(): JokerRepository {
        // The feature is checked on every call, so the result can change if the feature state
        // changes between calls.
        return if (featureJoker2.isEnabled()) newJokerRepository else legacyJokerRepository
    }
}
