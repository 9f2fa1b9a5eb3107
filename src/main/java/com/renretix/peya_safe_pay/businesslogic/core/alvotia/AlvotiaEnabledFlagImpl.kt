/*
 * Resolves a remote flag once per instance and caches it, with a mutex so that concurrent callers
 * share one fetch. The caller whose tryLock succeeds fetches the flag through
 * FlagsInitializationHandler with the FwfExecutor, stores it in an AtomicBoolean, reports any
 * exception and releases the mutex in finally. Callers that find the mutex held suspend in
 * withLock until that release, then read the cached value. When nothing is cached, the result is
 * DEFAULT_ALVOTIA_FLAG.
 */
package com.renretix.peya_safe_pay.businesslogic.core.alvotia

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.flags_initialization.businesslogic.handlers.FlagsInitializationHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean

internal class AlvotiaEnabledFlagImpl(
    private val fwfExecutor: FwfExecutor,
    private val reportHandlerInterface: ReportHandlerInterface
) : AlvotiaEnabledFlag {

    /**
     * Stays null until a fetch succeeds and is never set back to null, so after one success later
     * calls skip the fetch.
     */
    private var alvotiaFlagResult: AtomicBoolean? = null

    private val lockRequest: Mutex = Mutex(locked = false)

    override suspend operator fun invoke(): Boolean {
        // tryLock returns false while another caller holds the mutex, so isLocked is true during
        // an in-flight fetch; synchronizing on this pairs the check with unlock().
        val isLocked: Boolean = synchronized(this) {
            // if hasn't finished the request -> will return true
            !lockRequest.tryLock()
        }

        // The null check means a caller coming after a successful fetch only re-reads the cache
        // here.
        if (!isLocked) { // first time calling to this method
            // call BA to get the flag info
            try {
                if (alvotiaFlagResult == null) {
                    alvotiaFlagResult = AtomicBoolean(
                        FlagsInitializationHandler.getFlag(
                            fwfExecutor = fwfExecutor,
                            flagName = ALVOTIA_FLAG
                        ).isEnabled()
                    )
                }
            } catch (e: Exception) {
                reportHandlerInterface.report(
                    error = ErrorReport.Builder().setError(
                        project = "peya_safe_pay",
                        traceOwnerEnum = TraceOwnerEnum.APPS_CORE,
                        exception = e,
                        screen = "alvotia_flag",
                        flow = "call alvotia flag",
                        errorType = ErrorType.BEFORE_LOAD,
                    )
                )

                // app error flow case, we take it as a disabled flag
                alvotiaFlagResult?.set(false)
            } finally {
                // transaction finished, it's ok to get the flag response value
                unlock()
            }

            return alvotiaFlagResult?.get() ?: DEFAULT_ALVOTIA_FLAG
        }

        // Waits for the fetching caller's finally to release the mutex, then returns whatever
        // value it cached.
        return lockRequest.withLock {
            alvotiaFlagResult?.get() ?: DEFAULT_ALVOTIA_FLAG
        }
    }

    /**
     * Must only be called by the holder of lockRequest, since Mutex.unlock throws when the mutex
     * is not locked.
     */
    fun unlock() {
        synchronized(this) {
            lockRequest.unlock()
        }
    }

    private companion object {
        const val DEFAULT_ALVOTIA_FLAG = false
        const val ALVOTIA_FLAG = "and-alvotia-integration"
    }
}
