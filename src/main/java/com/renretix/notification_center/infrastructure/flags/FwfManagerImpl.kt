/*
 * Bridges FwfExecutor's callback lookup to a suspend function: getFlagValue waits for getFeature's
 * callback, then returns that callback's isEnabled() result.
 */
package com.renretix.notification_center.infrastructure.flags

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

public class FwfManagerImpl(private val fwfExecutor: FwfExecutor) : FwfManager {

    override suspend fun getFlagValue(flag: String): Boolean =
        suspendCoroutine { cont ->
            fwfExecutor.getFeature(flag, false, true, false) {
                // Resuming a second time would throw.
                cont.resume(isEnabled())
            }
        }
}
