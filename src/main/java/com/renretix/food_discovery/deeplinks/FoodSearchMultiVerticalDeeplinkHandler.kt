package com.renretix.food_discovery.deeplinks

import android.app.Activity
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation.FoodSearchMultiVerticalDeeplinkHandlerDelegate
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

/**
 * The multi-vertical food search link (renretix://food_discovery/search-multivertical): its delegate opens the
 * restaurants and markets search with the link's parameters as extras, or the migrated searchx link when the
 * migration flag is on.
 */
class FoodSearchMultiVerticalDeeplinkHandler : DeeplinkHandler(), PeyaKoinComponent {

    private val delegate: FoodSearchMultiVerticalDeeplinkHandlerDelegate by inject()

    override fun open(source: Activity, onComplete: () -> Unit) {
        delegate.goToActivity(source, getQueryParams())
    }
}
