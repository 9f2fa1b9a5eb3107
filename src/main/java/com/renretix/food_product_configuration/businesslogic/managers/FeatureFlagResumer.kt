package com.renretix.food_product_configuration.businesslogic.managers

import featureflags.FeatureContext
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Resumes the suspended coroutine with the enabled state of the fetched feature.
 */
internal class FeatureFlagResumer(
    private val cont: Continuation<Boolean?>
) : (FeatureContext) -> Unit {
    override fun invoke(feature: FeatureContext) {
        // A continuation may be resumed only once, so a second call on the same instance throws
        // IllegalStateException.
        cont.resumeWith(Result.success(feature.isEnabled))
    }
}
