/*
 * Adapts the callback-based feature lookup of FwfExecutor into a suspending call that returns
 * whether the named performance-tracking flag is enabled.
 */
package com.renretix.groceries_webview_common.services.config

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class IsRenderingTrackingEnabled(fwfExecutor: FwfExecutorImpl) {

    private val fwfExecutor: FwfExecutor = fwfExecutor

    suspend operator fun invoke(): Boolean {
        // The coroutine stays suspended until getFeature invokes its callback with the flag.
        val flag = suspendCoroutine { continuation ->
            fwfExecutor.getFeature("is-ox-performance-tracking-enabled") { continuation.resume(it) }
        }
        return flag.isEnabled
    }
}
