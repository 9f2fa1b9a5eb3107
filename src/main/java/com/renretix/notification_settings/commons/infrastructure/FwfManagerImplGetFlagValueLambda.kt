/*
 * Callback that resumes a suspended coroutine with whether the delivered Feature is enabled,
 * turning a callback result into a suspend result.
 */
package com.renretix.notification_settings.commons.infrastructure

import fwf.Feature
import kotlin.coroutines.Continuation

internal class FwfManagerImplGetFlagValueLambda(private val continuation: Continuation<Boolean>) : Function1<Feature, Unit> {
    override fun invoke(value: Feature) {
        continuation.resumeWith(Result.success(value.isEnabled()))
    }
}
