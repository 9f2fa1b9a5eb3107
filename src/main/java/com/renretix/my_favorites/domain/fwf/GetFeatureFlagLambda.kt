package com.renretix.my_favorites.domain.fwf

import kotlin.coroutines.Continuation
import om1.FeatureContext

/**
 * Callback that resumes the coroutine waiting in getFeatureFlag with the flag read from the feature context.
 *
 * @param continuation The continuation of a coroutine.
 */
private class GetFeatureFlagLambda(private val continuation: Continuation<FeatureFlag?>) : Function1<FeatureContext,
        Unit> {

    override fun invoke(featureFlagContext: FeatureContext) {
        // Always resumes with success, so the waiting getFeatureFlag call never sees an exception
        // from here.
        continuation.resumeWith(Result.success(FeatureFlag(featureFlagContext.flag)))

    }
}
