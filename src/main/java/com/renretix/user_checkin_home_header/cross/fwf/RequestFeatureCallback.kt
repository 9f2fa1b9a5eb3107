/*
 * Turns a coroutine continuation into a plain callback, so when a FeatureToggle arrives the
 * suspended caller resumes with it.
 */
package com.renretix.user_checkin_home_header.cross.fwf

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import featureflags.FeatureToggle

private class RequestFeatureCallback(
    private val cont: Continuation<FeatureToggle>,
) : (FeatureToggle) -> Unit {
    override fun invoke(featureToggle: FeatureToggle) {
        cont.resume(featureToggle)
    }
}
