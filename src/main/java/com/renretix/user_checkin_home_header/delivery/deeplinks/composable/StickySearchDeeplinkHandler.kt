/*
 * Builds the sticky search composable from deeplink parameters, resolving all three values before
 * returning so the lambda captures only plain values.
 */
package com.renretix.user_checkin_home_header.delivery.deeplinks.composable

import androidx.compose.runtime.Composable
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkHandler
import com.renretix.user_checkin_home_header.delivery.components.StickySearchComponent

internal class StickySearchDeeplinkHandler : ComposableDeeplinkHandler {
    override fun execute(params: Map<String, String>): @Composable () -> Unit {
        // Missing keys become empty strings, never null.
        val placeholderStickySearch = params["placeholder_sticky_search"].orEmpty()
        val deeplinkUrlStickySearch = params["deeplinkUrl_sticky_search"].orEmpty()
        // toBoolean ignores case, so "TRUE" gives true; any other text or a missing key gives
        // false.
        val isVisibility = params["visibility_sticky_search"]?.toBoolean() ?: false
        return {
            StickySearchComponent(
                placeholderStickySearch = placeholderStickySearch,
                deeplinkUrlStickySearch = deeplinkUrlStickySearch,
                isVisibility = isVisibility
            )
        }
    }
}
