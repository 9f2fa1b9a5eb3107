package com.renretix.action_bar.services.flags

import features.FeatureState
import kotlin.coroutines.Continuation
import models.FeatureFlagModel

/**
 * Callback bridging a feature lookup to a suspended caller waiting for a FeatureFlagModel.
 */
internal class FlagServiceImplGetFlagLambda(
    private val outer: FlagServiceImpl,
    private val flagName: String,
    private val continuation: Continuation<FeatureFlagModel>
) : Function1<FeatureState, Unit> {
    override fun invoke(feature: FeatureState) {
        val featureFlagModel = FeatureFlagModel(feature.isEnabled(), feature.getVariation())

        // The flag is cached before resuming, so code running after the suspension already sees
        // the saved value.
        outer.flagCache.save(flagName, featureFlagModel)
        // Resumes exactly once per invocation; a second call of this callback would resume an
        // already resumed continuation.
        continuation.resumeWith(Result.success(featureFlagModel))
    }
}
