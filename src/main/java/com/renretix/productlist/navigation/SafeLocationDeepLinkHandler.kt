/*
 * Base for deep-link handlers that choose between location-aware navigation and a legacy flow that
 * defers the link to home. Subclasses check currentCoordinate with isNonDefaultValue. When it is
 * unset, they call navigateUsingLegacyDeepLink, which stores the link in the session before
 * opening home.
 */
package com.renretix.productlist.navigation

import com.renretix.di.core.PeyaKoinComponent
import android.app.Activity
import android.net.Uri

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.deeplinks.DeepLink
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.models.models.location.Coordinates
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

import com.renretix.di.core.inject

abstract class SafeLocationDeepLinkHandler : BaseDeeplinkHandler(), PeyaKoinComponent {
    private val locationDataRepository: LocationDataRepository by inject()
    private val session: Session by inject()

    /**
     * Read from the repository on every access and never cached.
     */
    val currentCoordinate: Coordinates
        get() = locationDataRepository.getCurrentCoordinates()

    /**
     * Only the exact point (0.0, 0.0) counts as unset, so (0.0, 12.5) is non-default.
     */
    protected fun Coordinates.isNonDefaultValue(): Boolean =
        latitude != 0.0 || longitude != 0.0

    protected fun navigateUsingLegacyDeepLink(source: Activity, uri: Uri?) {
        // lastUrl is shared by all subclass instances, so a repeat of the previous legacy URL
        // opens plain home instead of deferring it again.
        if (lastUrl == uri.toString()) {
            applicationFlows.gotoHome(source)
        } else {
            lastUrl = uri.toString()
            session.deepLink = DeepLink().apply {
                type = DeepLinkType.DEEPLINK_DEFERRED
                completeUrl = uri.toString()
            }
            applicationFlows.gotoHomeDeepLink(source)
        }
    }

    companion object {
        // Last URL sent through the legacy flow; the same URL again goes straight home.
        private var lastUrl: String? = null
    }
}
