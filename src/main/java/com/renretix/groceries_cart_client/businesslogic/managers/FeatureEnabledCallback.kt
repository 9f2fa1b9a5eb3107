/*
 * Adapts a feature-flag callback to a coroutine: when invoked with an FwfResult, it resumes the
 * held continuation with that result's isEnabled value.
 */
package com.renretix.groceries_cart_client.businesslogic.managers

import com.renretix.models.fwf.FwfResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FeatureEnabledCallback(
    private val continuation: Continuation<Boolean>
) : (FwfResult) -> Unit {

    override fun invoke(getFeature: FwfResult) {
        continuation.resume(getFeature.isEnabled)
    }
}
