/*
 * Turns the callback-based feature lookup into a suspend function that reports whether the
 * play-offs feature is enabled.
 */
package com.renretix.order_confirmation.services.repositories

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FlagsRepositoryImpl (
    fwfExecutor: FwfExecutorImpl
) : FlagsRepository {
    private val fwfExecutor: FwfExecutor = fwfExecutor

    /**
     * The caller stays suspended until the callback fires. suspendCoroutine throws
     * IllegalStateException if the callback resumes a second time.
     */
    override suspend fun isPlayOffsEnabled(): Boolean = suspendCoroutine { cont ->
        fwfExecutor.getFeature("and-orderconfirmation-eliminatorias", false, true, true) {
            cont.resume(it.isEnabled)
        }
    }
}
