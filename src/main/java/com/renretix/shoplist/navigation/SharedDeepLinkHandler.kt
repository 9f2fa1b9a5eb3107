package com.renretix.shoplist.navigation

import android.app.Activity
import android.net.Uri
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.deeplinks.DeepLink
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.models.models.location.Coordinates
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/**
 * Base of the shop list's deep-link handlers: they open their screen when the user's location is
 * known and otherwise hand the link to home as a deferred deep link. Both repositories are looked
 * up on first use, so building a handler does no lookup.
 */
abstract class SharedDeepLinkHandler : BaseDeeplinkHandler(false), PeyaKoinComponent {

    private val locationDataRepository: LocationDataRepository by inject()

    private val session: Session by inject()

    val currentCoordinates: Coordinates
        get() = locationDataRepository.getCurrentCoordinates()

    /**
     * Treats (0.0, 0.0) as unset; a fix with both components exactly zero counts as no location.
     */
    protected fun Coordinates.isNonDefaultValue(): Boolean =
        latitude != 0.0 || longitude != 0.0

    /**
     * The transition the source screen plays once the handler has navigated; none by default.
     */
    open fun animPendingTransition(activity: Activity) = Unit

    override fun handleDeeplink(source: Activity, callback: (() -> Unit)?) {
        super.handleDeeplink(source, callback)
        animPendingTransition(source)
    }

    protected fun navigateUsingLegacyDeepLink(source: Activity, uri: Uri?) {
        // A null uri becomes the string "null", so repeated null uris also count as the same URL.
        val trackingUrl = uri.toString()
        // The same URL twice in a row is not stored again as a deferred deep link: home opens as is.
        if (lastUrl == trackingUrl) {
            applicationFlows.gotoHome(source)
        } else {
            lastUrl = trackingUrl
            session.deepLink = DeepLink().apply {
                type = DeepLinkType.DEEPLINK_DEFERRED
                completeUrl = trackingUrl
            }
            applicationFlows.gotoHomeDeepLink(source)
        }
    }

    /**
     * These constants are the expected deep-link host and query parameter names.
     */
    companion object {
        /**
         * Kept in the companion, so the last URL is shared by every handler instance and lives as
         * long as the process.
         */
        private var lastUrl: String? = null

        const val CATEGORY = "businessCategoryId"
        const val REFRESH = "refresh"
        const val REDIRECT = "redirect"
        const val BUSINESS_TYPE = "bt"
        const val HASH = "hash"
        const val HOST = "shop_list"
        const val COMMAND_ID = "commandId"
    }
}
