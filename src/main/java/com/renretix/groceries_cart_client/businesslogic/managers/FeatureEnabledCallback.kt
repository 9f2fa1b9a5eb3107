package com.renretix.groceries_cart_client.businesslogic.managers

import featureflags.FeatureContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Bridges a callback-style feature lookup to a coroutine. It must be invoked at most once, since
 * resuming a continuation twice throws IllegalStateException.
 */
internal class FeatureEnabledCallback(
    private val continuation: Continuation<Boolean>
) : (FeatureContext) -> Unit {

    override fun invoke(getFeature: FeatureContext) {
        continuation.resume(getFeature.isEnabled())
    }
}
