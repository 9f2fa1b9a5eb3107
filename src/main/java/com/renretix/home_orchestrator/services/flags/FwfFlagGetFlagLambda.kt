package com.renretix.home_orchestrator.services.flags

import fwf.FeatureContext
import services.FeatureFlag
import kotlin.coroutines.Continuation

/** Callback used by FwfFlagService.getFlag: stores the flag and resumes the caller with it. */
internal class FwfFlagGetFlagLambda(
    private val fwfFlagService: FwfFlagService,
    private val flagName: String,
    private val continuation: Continuation<FeatureFlag?>,
) : (FeatureContext) -> Unit {

    /**
     * Runs once per getFlag request; resuming the same continuation twice would throw.
     */
    override fun invoke(featureContext: FeatureContext) {
        val feature = FeatureFlag(featureContext.value())
        // The flag is cached under its name before resuming, so the caller can read it back from
        // the store as soon as it resumes.
        fwfFlagService.getFlagStore()[flagName] = feature
        continuation.resumeWith(Result.success(feature))
    }
}
