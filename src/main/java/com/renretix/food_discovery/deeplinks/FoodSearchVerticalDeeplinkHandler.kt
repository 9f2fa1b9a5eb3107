package com.renretix.food_discovery.deeplinks

import android.app.Activity
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation.FoodSearchVerticalDeeplinkHandlerDelegate
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

/**
 * The food search link (renretix://food_discovery/search-vertical): its delegate opens the search
 * screen with the link's parameters as extras, or the migrated searchx link when the migration flag
 * is on.
 */
class FoodSearchVerticalDeeplinkHandler : DeeplinkHandler(), PeyaKoinComponent {

    private val delegate: FoodSearchVerticalDeeplinkHandlerDelegate by inject()

    override fun open(source: Activity, onComplete: () -> Unit) {
        delegate.goToActivity(source, getQueryParams())
    }
}
