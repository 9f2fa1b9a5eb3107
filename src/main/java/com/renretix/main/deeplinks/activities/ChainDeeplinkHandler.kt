/*
 * Resolves a chain deep link into navigation: a bare chains link opens the chains landing with no
 * chain, and any other last path segment is treated as a chain identifier. For a chain identifier,
 * a boolean flag is read through the service router off the main thread. When the flag is true,
 * the link is rewritten to an internal chains deep link and handed to the deep link router.
 * Otherwise, the chain screen is opened directly. Every navigation call is made back on the main
 * dispatcher.
 */
package com.renretix.main.deeplinks.activities

import android.app.Activity
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.routing.businesslogic.DeeplinkRouter

/**
 * [BaseDeeplinkHandler]'s implementation for Chain Deeplinks.
 * Navigates to the chains landing (no chain) when the last path segment is "cadenas"
 * Opens the chain of the last path segment at any other case
 */
class ChainDeeplinkHandler(
    private val navigationUtils: NavigationCommandI,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val deeplinkRouter: DeeplinkRouter,
) : BaseDeeplinkHandler(false) {

    /**
     * Returns right away, because the work runs in a launched task. A null uri or a link with no
     * last path segment ends the task without navigating, and failedEvaluation is never invoked.
     */
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        launchTask(dispatcherType = DispatcherType.IO) {
            uri?.let { link ->
                link.lastPathSegment?.let { segment ->
                    if (segment == SEGMENT_CHAIN) {
                        // Navigation touches the Activity, so it must run on the main dispatcher
                        // and not on the IO one the task started on.
                        withContext(Dispatchers.Main) {
                            navigationUtils.gotoChain(source, null, link.toString())
                        }
                    } else {
                        // A flag that cannot be resolved counts as disabled, which falls back to
                        // opening the chain screen directly.
                        val isEnabled =
                            deeplinkServiceRouter.resolve(DEEPLINK_KILL_CHAIN_LANDING_ENABLED, Boolean::class.java) ?: false
                        withContext(Dispatchers.Main) {
                            if (isEnabled) {
                                deeplinkRouter.resolveDeeplink(source, "$DEEPLINK_CHAINS$segment", false)
                            } else {
                                // The full original deep link is passed along.
                                navigationUtils.gotoChain(source, segment, link.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    private companion object {
        const val SEGMENT_CHAIN = "cadenas"
        const val DEEPLINK_CHAINS = "renretix://chains/"
        const val DEEPLINK_KILL_CHAIN_LANDING_ENABLED = "renretix://chains/flag/kill-landing-enabled"
    }
}
