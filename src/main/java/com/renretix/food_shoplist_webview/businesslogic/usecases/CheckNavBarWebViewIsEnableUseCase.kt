/*
 * Suspends until the navbar webview flag has been fetched, with true as its default value, then
 * returns whether the flag is enabled.
 */
package com.renretix.food_shoplist_webview.businesslogic.usecases

import com.renretix.food_shoplist_webview.businesslogic.entities.Flags
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CheckNavBarWebViewIsEnableUseCase @Inject constructor(
    private val fwfExecutor: FwfExecutor
) {
    suspend operator fun invoke(): Boolean = suspendCancellableCoroutine { continuation ->
        fwfExecutor.getFeature(
            feature = Flags.AND_FOOD_SHOPLIST_NAVBAR_WEBVIEW.flagName,
            defaultValue = true,
            trackResponse = true,
            forceRequest = true,
            onResponse = {
                if (continuation.isActive) {
                    // Resumes only while the continuation is active, so a callback that arrives
                    // after cancellation, or a second callback after resuming, is ignored.
                    continuation.resume(it.isEnabled)
                }
            }
        )
    }
}
