/*
 * Handles notification_center deep links given as an app, host-less or web link, and opens
 * NotificationCenterActivity from the calling activity. A "tab" query parameter is copied into the
 * intent unchanged. preinitialize reports the repository's area state to the base handler.
 */
package com.renretix.notification_center.deeplink

import com.renretix.di.core.PeyaKoinComponent
import android.app.Activity
import android.content.Intent
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.notification_center.widget.NotificationCenterActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.di.core.inject

@AppDeepLink(["/notification_center"])
@NoHostDeepLink(["//notification_center"])
@WebDeepLink(["/notification_center"])
class NotificationsDeepLinkHandler : BaseDeeplinkHandler(), PeyaKoinComponent {

    private val locationDataRepository: LocationDataRepository by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val intent = Intent(source, NotificationCenterActivity::class.java)
        // The "tab" extra is only added when the link has that query parameter. Without it, the
        // activity starts with no tab extra.
        queryParams["tab"]?.also {
            intent.putExtra("tab", it)
        }
        source.startActivity(intent)
    }

    // True when no area has been set yet
    override fun preinitialize() = locationDataRepository.getAreaId() == 0
}
