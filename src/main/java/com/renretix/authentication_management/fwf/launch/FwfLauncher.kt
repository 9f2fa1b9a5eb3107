package com.renretix.authentication_management.fwf.launch

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import io.reactivex.Single

/**
 * Asks the flag service for the sign-in module's flags (off unless the service says otherwise).
 */
class FwfLauncher(
    val featureFlagSource: FwfExecutor,
) {
    /** The flag's answer, given once by the Single when the service replies. */
    /** The flag's answer (off unless the service says otherwise), once the service replies. */
    suspend fun fetchFeatureFlag(flag: String): FeatureFlagResult? = getABFeatureFlag(flag, false)

    fun launch(flag: String): Single<FeatureFlagResult> = Single.create { emitter ->
        featureFlagSource.getFeature(flag, false, true, false) { result ->
            emitter.onSuccess(FeatureFlagResult(result.isEnabled, result.variation))
        }
    }
}
