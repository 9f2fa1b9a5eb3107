/*
 * Callback that sends the held activity to one of two favorites destinations, based on the given
 * feature context.
 */
package com.renretix.navigation_menu.flows.deeplink.favorites

import android.app.Activity
import features.FeatureContext

internal class NavigationMenuFavoritesCustomHandlerGoToSuggestedFavorites1(
    private val handler: NavigationMenuFavoritesCustomHandler,
    private val source: Activity
) : Function1<FeatureContext, Unit> {
    override fun invoke(feature: FeatureContext) {
        // An enabled feature goes to suggested favorites; otherwise the fallback navigation runs.
        if (feature.isEnabled()) {
            handler.navigateToSuggestedFavorites(source)
        } else {
            handler.navigateToFavoritesFallback(source)
        }
    }
}
