package com.renretix.food_x.infrastructure.services

import features.FeatureContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback class which resumes the current continuation with the result of the
 * flag evaluation.
 */
private class FwfFlagStatusCallback(
    private val continuation: Continuation<Boolean>
) : (FeatureContext) -> Unit {
    /**
     * Resumes exactly once with the flag value; a second invocation on the same continuation would
     * throw.
     */
    override fun invoke(featureContext: FeatureContext) {
        continuation.resume(featureContext.isEnabled)
    }
}
