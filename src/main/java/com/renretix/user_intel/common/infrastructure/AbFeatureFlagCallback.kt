/*
 * Bridges a toggle callback to a suspended coroutine: invoking it resumes the held continuation
 * with a FeatureFlag built from the toggle's id and enabled value.
 */
package com.renretix.user_intel.common.infrastructure

import featuretoggle.FeatureToggle
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AbFeatureFlagCallback(
    private val continuation: Continuation<FeatureFlag>,
) : (FeatureToggle) -> Unit {
    override fun invoke(toggle: FeatureToggle) {
        continuation.resume(
            FeatureFlag(
                id = toggle.id,
                enabled = toggle.enabled
            )
        )
    }
}
