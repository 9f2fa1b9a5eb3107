/*
 * Mutable holder for the challenge-loaded event, set field by field, with empty strings and zero
 * attempts as defaults.
 */
package com.renretix.challenges.infrastructure.trackings.data

import com.renretix.models.extensions.empty

class ChallengeTracking {
        var challengeId: String = String.empty()
        var challengeStatus: String = String.empty()
        var attempts: Int = 0
        var origin: String = String.empty()
}
