/*
 * Wraps the callback-based FwfExecutor lookup as a suspend call: the caller waits until the
 * callback fires and receives its isEnabled value as a FeatureFlag.
 */
package com.renretix.my_account.core.infrastructure

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.my_account.core.service.FeatureFlag
import com.renretix.my_account.core.service.FeatureFlagService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FwfFeatureFlagService(
    private val fwfExecutor: FwfExecutor
) : FeatureFlagService {
    override suspend fun getFeatureFlag(flag: String): FeatureFlag {
        // Stays suspended if the callback never arrives.
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(flag) {
                continuation.resume(FeatureFlag(it.isEnabled))
            }
        }
    }
}
