/*
 * Wraps FwfExecutor's callback-based feature lookup in a suspending call that returns whether the
 * named feature is enabled.
 */
package com.renretix.chat.services.repositories.flag

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class FlagNetworkDataSourceImpl(private val fwfExecutor: FwfExecutor) : FlagNetworkDataSource {
    /**
     * The coroutine stays suspended until onResponse runs, and onResponse must run only once,
     * since a second resume throws IllegalStateException.
     */
    override suspend fun isChatEnabled(): Boolean = suspendCoroutine { continuation ->
        fwfExecutor.getFeature(
            feature = "ab_chatrideruser_and",
            onResponse = {
                continuation.resume(it.isEnabled)
            },
        )
    }
}
