package com.renretix.new_verticals_home.businesslogic.handlers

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
 * Base of the new verticals' shop list deep link handlers: they open their screen when the user's
 * location is known and otherwise hand the link to home as a deferred deep link.
 */
abstract class SharedDeepLinkHandler : BaseDeeplinkHandler(false), PeyaKoinComponent {
    private val locationDataRepository: LocationDataRepository by inject()

    private val session: Session by inject()

    val currentCoordinates: Coordinates
        get() = locationDataRepository.getCurrentCoordinates()

    /**
     * Only the point (0.0, 0.0) counts as invalid; a zero latitude with a nonzero longitude still
     * passes.
     */
    fun Coordinates.hasValidCoordinates(): Boolean = latitude != 0.0 || longitude != 0.0

    /** Whether [coordinates] are a real location rather than the unset (0.0, 0.0). */
    protected fun isNonDefaultValue(coordinates: Coordinates): Boolean = coordinates.hasValidCoordinates()

    protected fun navigateUsingLegacyDeepLink(source: Activity, url: Uri?) {
        // lastUrl is shared by every handler instance, so the same URL repeated through any
        // subclass is reported as repeated: home opens as is. A null url compares as the string
        // "null".
        if (lastUrl == url.toString()) {
            applicationFlows.gotoHome(source)
            return
        }

        lastUrl = url.toString()
        session.deepLink = DeepLink().apply {
            type = DeepLinkType.DEEPLINK_DEFERRED
            completeUrl = url.toString()
        }
        applicationFlows.gotoHomeDeepLink(source)
    }

    companion object {
        // Last handled deep link, used to detect a repeated one.
        private var lastUrl: String? = null

        const val BUSINESS_TYPE = "bt"
        const val CATEGORY = "businessCategoryId"
        const val COMMAND_ID = "commandId"
        const val REFRESH = "refresh"
        const val HASH = "hash"
        const val REDIRECT = "redirect"
        const val HOST = "shop_list"
    }
}
