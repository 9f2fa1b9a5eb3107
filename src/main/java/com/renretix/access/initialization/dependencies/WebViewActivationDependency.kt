/*
 * Reads the webview activation feature flag and stores its enabled state in a global app property.
 * onExecute suspends until the flag callback has fired.
 */
package com.renretix.access.initialization.dependencies

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.global.properties.AppPropertiesImpl
import com.renretix.performance.PeyaPerformance
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class WebViewActivationDependency @Inject constructor(private val fwfExecutor: FwfExecutor) {

    suspend fun onExecute() {
        val trace = PeyaPerformance.newTrace("WebViewActivationDependency")
        trace.start()

        // This turns the callback into a suspension point. The coroutine resumes only after the
        // property is set, so code after onExecute sees the updated value.
        suspendCancellableCoroutine<Unit> { requestFeature ->
            fwfExecutor.getFeature(
                FLAG_WEBVIEW_ACTIVATION,
                false,
                false,
                false,
            ) {
                AppPropertiesImpl.isWebApplicationActivated().set(it.isEnabled)
                requestFeature.resume(Unit)
            }
        }
        trace.stop()
    }

    companion object {
        /**
         * The key looked up in the feature-flag executor.
         */
        const val FLAG_WEBVIEW_ACTIVATION = "and-webview-app-activation"
    }
}
