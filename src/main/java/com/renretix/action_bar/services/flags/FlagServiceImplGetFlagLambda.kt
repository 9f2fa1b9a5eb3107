/*
 * Callback for a flag lookup that turns the returned result into a FeatureFlagModel, stores it in
 * the outer service's flagCache under flagName, and then resumes the waiting coroutine with that
 * same model.
 */
package com.renretix.action_bar.services.flags

import com.renretix.action_bar.services.flags.models.FeatureFlagModel
import com.renretix.models.fwf.FwfResult
import kotlin.coroutines.Continuation

internal class FlagServiceImplGetFlagLambda(
    private val outer: FlagServiceImpl,
    private val flagName: String,
    private val continuation: Continuation<FeatureFlagModel>
) : Function1<FwfResult, Unit> {
    override fun invoke(feature: FwfResult) {
        val featureFlagModel = FeatureFlagModel(feature.isEnabled, feature.variation)

        // The cache is written before the continuation resumes, so the value is already stored
        // when the suspended caller continues.
        outer.flagCache.save(flagName, featureFlagModel)
        continuation.resumeWith(Result.success(featureFlagModel))
    }
}
