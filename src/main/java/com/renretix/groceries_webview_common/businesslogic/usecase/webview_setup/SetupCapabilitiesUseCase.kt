/*
 * Reads the full-web feature flag and registers the full-web capability when a returned result
 * with that key is enabled.
 */
package com.renretix.groceries_webview_common.businesslogic.usecase.webview_setup

import com.renretix.groceries_webview_common.businesslogic.entities.WebViewCapability
import com.renretix.groceries_webview_common.businesslogic.managers.CapabilitiesManager

class SetupCapabilitiesUseCase(
    private val getFlagsResultUseCase: GetFlagsResultUseCase,
    private val capabilitiesManager: CapabilitiesManager
) {
    suspend operator fun invoke() {
        // Only one flag is requested, but every result is checked; the key is matched ignoring
        // case, an empty result adds nothing, and duplicate enabled matches call addCapability
        // again.
        getFlagsResultUseCase(FWF_FULLWEB_ENABLED).forEach { flag ->
            if (flag.key.equals(FWF_FULLWEB_ENABLED, ignoreCase = true) && flag.isEnabled) {
                capabilitiesManager.addCapability(WebViewCapability.FULLWEB_ENABLED)
            }
        }
    }

    private companion object {
        const val FWF_FULLWEB_ENABLED = "and-groceries-fullweb-enabled"
    }
}
