/*
 * Carries the three strings sent with a challenge failure event, each empty unless set.
 */
package com.renretix.challenges.infrastructure.trackings.data

import com.renretix.models.extensions.empty

data class PlayFailedTracking(
    var challengeId: String = String.empty(),
    var errorMessage: String = String.empty(),
    var origin: String = String.empty()
)
