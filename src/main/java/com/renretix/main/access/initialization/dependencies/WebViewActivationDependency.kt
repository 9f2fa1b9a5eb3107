/*
 * Reads the remote web view activation flag into WebViewConfig, and onExecute suspends until that
 * value is stored so later startup steps can read it.
 */
package com.renretix.main.access.initialization.dependencies

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import webview.WebViewConfig

class WebViewActivationDependency(fwfExecutor: FwfExecutorImpl) {
    private val fwfExecutor: FwfExecutor = fwfExecutor

    suspend fun onExecute() {
        val trace = com.renretix.performance.PerformanceTracing.newTrace("WebViewActivationDependency")
        trace.start()
        // Resumes only when getFeature invokes its callback; if it never does, onExecute stays
        // suspended until cancelled.
        val result = suspendCancellableCoroutine<Unit> { continuation ->
            fwfExecutor.getFeature(
                FLAG_WEBVIEW_ACTIVATION, false, false, false,
            ) {
                WebViewConfig.appActivationEnabled().set(isEnabled)
                continuation.resume(Unit)
            }
        }
        trace.stop()
    }
    companion object {
        const val FLAG_WEBVIEW_ACTIVATION = "and-webview-app-activation"
    }
}
