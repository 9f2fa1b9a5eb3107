package com.renretix.food_discovery.deeplinks

import android.app.Activity
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation.QCProductSearchDeeplinkHandlerDelegate
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

/**
 * The quick-commerce product search link (renretix://food_discovery/search-products-qc, the link the search navigator
 * gives for a shop): its delegate opens the search of the shop's products with the link's parameters as extras, or the
 * migrated searchx link when the migration flag is on.
 */
class QCProductSearchDeeplinkHandler : DeeplinkHandler(), PeyaKoinComponent {

    private val delegate: QCProductSearchDeeplinkHandlerDelegate by inject()

    override fun open(source: Activity, onComplete: () -> Unit) {
        delegate.goToActivity(source, getQueryParams())
    }
}
