/*
 * Fetches the Joker 2 flag through a suspending call and caches the answer so that the synchronous
 * isEnabled can read it. prefetchState has to complete before isEnabled can report a fetched
 * value.
 */
package com.renretix.joker.infrastructure.services

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.joker.services.FeatureJoker2

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class FwfFeatureJoker2 @Inject constructor(
    private val fwfExecutor: FwfExecutor
) : FeatureJoker2 {

    /**
     * Null until the callback in prefetchState stores a result.
     */
    private var isFeatureEnabled: Boolean? = null

    override suspend fun prefetchState(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeature("and-showjoker2", false, true) {
                // If the caller has been cancelled, the cache is not updated and the continuation
                // is not resumed.
                if (continuation.isActive) {
                    isFeatureEnabled = it.isEnabled
                    continuation.resume(it.isEnabled)
                }
            }
        }
    }

    override fun isEnabled(): Boolean = isFeatureEnabled.toNotNullable()

}
