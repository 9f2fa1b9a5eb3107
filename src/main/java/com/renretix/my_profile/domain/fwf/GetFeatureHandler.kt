/*
 * Turns a callback-style feature lookup into a suspending result by resuming the continuation with
 * the feature's enabled state.
 */
package com.renretix.my_profile.domain.fwf

import featureflags.FeatureContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetFeatureHandler(
    private val continuation: Continuation<FeatureFlag2>
) : (FeatureContext) -> Unit {
    override fun invoke(feature: FeatureContext) {
        // Must run once, since resuming a continuation twice throws.
        continuation.resume(FeatureFlag2(feature.isEnabled))
    }
}
