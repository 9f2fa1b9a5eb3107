/*
 * Wraps the callback-based FeatureFlagProvider.getFeature in a suspend call, so the calling
 * coroutine waits until the provider delivers the flag and receives it as the return value.
 */
package com.renretix.irl.domain.fwf.launcher

import featureflags.FeatureFlag
import featureflags.FeatureFlagProvider
import kotlinx.coroutines.suspendCancellableCoroutine

class FwfLauncher(private val featureFlagProvider: FeatureFlagProvider) {

    suspend fun getTimeoutFeatureFlag(
        flag: String,
        defaultValue: Boolean,
        trackResponse: Boolean,
        forceRequest: Boolean,
    ): FeatureFlag =

        suspendCancellableCoroutine { continuation ->
            featureFlagProvider.getFeature(
                flag = flag,
                defaultValue = defaultValue,
                trackResponse = trackResponse,
                forceRequest = forceRequest,
            ) {
                // The callback's receiver is the delivered FeatureFlag, and it always resumes with
                // success, never with an exception.
                continuation.resumeWith(Result.success(this))
            }
        }
}
