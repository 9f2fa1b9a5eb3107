/*
 * Lets the router render the banner from a deeplink; execute returns a composable that passes the
 * deeplink parameters straight to PlusFixedBanner.
 */
package com.renretix.loyalty_program.delivery.plusfixedbanner

import androidx.compose.runtime.Composable
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkHandler

class PlusFixedBannerDeeplinkComposable : ComposableDeeplinkHandler {
    override fun execute(param: Map<String, String>): @Composable () -> Unit = {
        PlusFixedBanner(params = param)
    }
}
