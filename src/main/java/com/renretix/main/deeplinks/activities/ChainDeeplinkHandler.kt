package com.renretix.main.deeplinks.activities

import android.app.Activity
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchOnDispatcher
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigationutils.NavigationUtils
import routing.DeeplinkRouter

/**
 * [BaseDeeplinkHandler]'s implementation for Chain Deeplinks.
 * Navigates to the landing when the last path segment is "cadenas"
 * Opens the chain of the last path segment at any other case
 */
class ChainDeeplinkHandler(
    private val navigationUtils: NavigationUtils,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val deeplinkRouter: DeeplinkRouter,
) : BaseDeeplinkHandler(false) {

    /**
     * Work runs on the IO dispatcher so the flag lookup is off the main thread; each navigation
     * call switches back to Main because it starts UI from the source activity.
     */
    override fun gotoActivity(source: Activity, callback: () -> Unit) {
        launchOnDispatcher(dispatcherType = DispatcherType.IO) {
            // With no deep link or no last path segment nothing happens, and the callback is never
            // invoked.
            deepLink?.let { uri ->
                uri.lastPathSegment?.let { segment ->
                    if (segment == SEGMENT_CHAIN) {
                        withContext(Dispatchers.Main) {
                            navigationUtils.openLanding(source)
                        }
                    } else {
                        // A missing flag value counts as disabled, so the legacy chain screen is
                        // the default.
                        val isEnabled =
                            deeplinkServiceRouter.resolve(DEEPLINK_KILL_CHAIN_LANDING_ENABLED, Boolean::class.java) ?: false
                        withContext(Dispatchers.Main) {
                            if (isEnabled) {
                                deeplinkRouter.navigate(source, "$DEEPLINK_CHAINS$segment", false)
                            } else {
                                // The full original deep link is passed along; when none is set an
                                // empty string is sent.
                                navigationUtils.openChain(source, segment, deepLink?.toString().orEmpty())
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
