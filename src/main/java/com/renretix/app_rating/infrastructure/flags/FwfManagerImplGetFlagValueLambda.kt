/*
 * One-argument callback that resumes a suspended coroutine with the enabled flag of the
 * FeatureState it receives, turning a callback API into a suspending boolean.
 */
package com.renretix.app_rating.infrastructure.flags

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import qx1.FeatureState

internal class FwfManagerImplGetFlagValueLambda(private val continuation: Continuation<Boolean>): Lambda<Unit>(1),(FeatureState) -> Unit{
    override fun invoke(getFeature: FeatureState) {
        continuation.resume(getFeature.isEnabled())
    }
}
