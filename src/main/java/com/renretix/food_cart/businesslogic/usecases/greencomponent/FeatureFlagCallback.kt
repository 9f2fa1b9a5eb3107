/*
 * Bridges a feature-flag callback into a suspended coroutine: the callback resumes the held
 * continuation with the feature's enabled state.
 */
package com.renretix.food_cart.businesslogic.usecases.greencomponent

import featureflags.FeatureContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

private class FeatureFlagCallback(private val continuation: CancellableContinuation<Boolean>) :
    (FeatureContext) -> Unit {

    override fun invoke(feature: FeatureContext) {
        // Resuming only while active skips a cancelled continuation and avoids a second resume if
        // the callback fires again.
        if (continuation.isActive) {
            continuation.resume(feature.isEnabled())
        }
    }
}
