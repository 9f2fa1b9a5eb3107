/*
 * Works as a function callback that takes a deeplink event and routes the targetUrl found in its
 * params. The URL is tried first against the NavController, then handed to the DeeplinkSolver
 * together with the origin activity. If neither route applies, a critical error is reported. All
 * three collaborators are nullable, so any of them can be absent and the handler falls through to
 * the next option.
 */
package com.renretix.qc_category_detail.presentation.ui.utils.alchemist

import android.app.Activity
import androidx.core.net.toUri
import androidx.navigation.NavController
import com.renretix.logger.businesslogic.report.entities.ErrorType
import deeplinkevents.DeeplinkEvent
import deeplinks.DeeplinkSolver
import errorreport.ErrorReport
import errorreport.ErrorReporter
import kotlin.text.c_2
import maputils.getStringValue
import q2.b_2

internal class DeeplinkNavigationHandler(
    private val errorReporter: ErrorReporter,
    private val navController: NavController?,
    private val deeplinkSolver: DeeplinkSolver?,
    private val originActivity: Activity?,
) : (DeeplinkEvent?) -> Unit {

    /**
     * A null event, or an event without params, becomes a null map below and is reported as a
     * missing deeplink rather than silently ignored.
     */
    override fun invoke(event: DeeplinkEvent?) {
        handleDeeplink(event?.params)
    }

    private fun handleDeeplink(deeplinkData: Map<String, Any>?) {
        val targetUrl = deeplinkData?.let { getStringValue(KEY_TARGET_URL, it) }
        // Empty and whitespace-only URLs also count as missing. This report passes a null error
        // type, unlike the critical one at the end.
        if (targetUrl.isNullOrBlank()) {
            return errorReporter.reportError(
                ErrorReport(IllegalStateException(ERROR_NO_DEEPLINK), ERROR_CODE_NO_DEEPLINK, null)
            )
        }
        if (navController != null) {
            val deeplinkUri = targetUrl.toUri()
            val deeplinkPath = deeplinkUri.path?.let { c_2.K("/", it) }
            // Navigation is attempted only when the URI has a path and b_2.m returns true for it.
            // Otherwise control drops to the solver instead of navigating to the route.
            val canHandleNavigation = deeplinkPath != null && b_2.m(navController.f(), deeplinkPath)
            if (canHandleNavigation) {
                navController.navigate(deeplinkPath)
                return
            }
        }

        // Routes the nav graph can't handle go through the deeplink solver
        deeplinkSolver?.let { deeplinkHandler ->
            originActivity?.let { activity ->
                deeplinkHandler.resolve(from = activity, rawUrl = targetUrl)
                // This return exits handleDeeplink as soon as the solver is called, so the
                // critical error below is reached only when the solver or the activity is null.
                return
            }
        }

        errorReporter.reportError(
            ErrorReport(
                IllegalStateException(ERROR_NO_NAVIGATION_HANDLER),
                ERROR_CODE_NO_NAVIGATION_HANDLER,
                ErrorType.RUNTIME_CRITICAL,
            )
        )
    }

    private companion object {
        const val KEY_TARGET_URL = "targetUrl"
        private const val ERROR_NO_DEEPLINK = "No deeplink provided"
        private const val ERROR_CODE_NO_DEEPLINK = "NO_DEEPLINK_PROVIDED"
        private const val ERROR_NO_NAVIGATION_HANDLER = "Must pass navigationHandler or a navController with destination"
        private const val ERROR_CODE_NO_NAVIGATION_HANDLER = "NO_NAVIGATION_HANDLER"
    }
}
