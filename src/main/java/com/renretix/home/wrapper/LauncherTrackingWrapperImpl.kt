/*
 * Builds launcher analytics events from the verticals UI models and hands them to the tracking
 * manager. Click events are sent on every call. The more-verticals loaded event is sent at most
 * once, until resetMoreVerticalLoadedTracked(true) clears the shared flag. It is sent only when
 * the more option is enabled and at least one vertical is hidden.
 */
package com.renretix.home.wrapper

import com.renretix.commons.util.extensions.toFormattedDateString
import com.renretix.home.extension.getHideVerticalsNames
import com.renretix.home.extension.getVerticalsNames
import com.renretix.home.tracking.LauncherTrackingManager
import com.renretix.home.tracking.attribute.LauncherEventNames
import com.renretix.home.tracking.events.MoreVerticalEvent
import com.renretix.home.tracking.events.VerticalEvent
import com.renretix.home.ui.component.verticals.VerticalUiModel
import com.renretix.home.ui.component.verticals.VerticalsUiModel
import java.util.Date

class LauncherTrackingWrapperImpl(private val trackingManager: LauncherTrackingManager) :
    LauncherTrackingWrapper {

    private var moreVerticalLoadedTracked: Boolean = false

    override fun resetMoreVerticalLoadedTracked(enable: Boolean) {
        // The argument is inverted: true clears the flag so the next qualifying load is tracked
        // again, while false marks the load as already tracked and suppresses it.
        moreVerticalLoadedTracked = !enable
    }

    override fun trackMoreVerticalClicked(verticals: VerticalsUiModel) {
        val event = MoreVerticalEvent.Builder(LauncherEventNames.MORE_VERTICALS_CLICKED)
            .withHideVertical(verticals.getHideVerticalsNames())
            .withShopListBusinessIndex(verticals.getVerticalsNames())
            .build()
        trackingManager.trackMoreVerticals(event)
    }

    override fun trackMoreVerticalLoaded(verticals: VerticalsUiModel) {
        if (!moreVerticalLoadedTracked && verticals.enableMoreVerticals && verticals.getHideVerticalsNames().isNotEmpty()) {
            val event = MoreVerticalEvent.Builder(LauncherEventNames.MORE_VERTICALS_LOADED)
                .withHideVertical(verticals.getHideVerticalsNames())
                .withShopListBusinessIndex(verticals.getVerticalsNames())
                .build()
            trackingManager.trackMoreVerticals(event)
            // Set only after sending, so repeated loads with the same state emit one event.
            moreVerticalLoadedTracked = true
        }
    }

    override fun trackVerticalClicked(
        vertical: VerticalUiModel,
        otherVerticals: VerticalsUiModel,
        locationArea: Int
    ) {
        val event = VerticalEvent.Builder(LauncherEventNames.VERTICAL_CLICKED)
            .withShopListBusinessIndex(otherVerticals.getVerticalsNames())
            .withLocalTimestamp(Date().toFormattedDateString("yyyy-MM-dd HH:mm:ss"))
            .withBusinessType(vertical.extra?.businessType)
            .withLocationArea(locationArea)
            .build()
        trackingManager.trackVerticals(event)
    }

}
