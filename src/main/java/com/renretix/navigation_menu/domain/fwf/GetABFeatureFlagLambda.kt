/*
 * Bridges a callback-style feature lookup into a suspended coroutine: when invoked with a
 * FeatureContext, it resumes the stored continuation with a FeatureFlag.
 */
package com.renretix.navigation_menu.domain.fwf

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import om1.FeatureContext

internal class GetABFeatureFlagLambda(private val continuation: Continuation<FeatureFlag>) :
    Function1<FeatureContext, Unit> {
    override fun invoke(context: FeatureContext) {
        continuation.resume(
            FeatureFlag(
                context.variant,
                context.isActive
            )
        )
    }
}
