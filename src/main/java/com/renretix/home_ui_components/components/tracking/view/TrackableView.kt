/*
 * Sends a SHOWN tracking event the first time a component view is composed, but only when its
 * component lists publisher events.
 */
package com.renretix.home_ui_components.components.tracking.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.api.data.dto.PublishEventResponse
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.getLocalAlchemistOne

abstract class TrackableView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The SHOWN event is sent only once; the flag survives recreation.
        val isShownTracked = rememberSaveable { mutableStateOf(false) }
        if (!isShownTracked.value) {
            val host = getLocalAlchemistOne().current
            // A non-null result also means getComponent() is non-null, which the !! below relies
            // on; with no events the flag stays false and the check repeats on each recomposition.
            buildTrackingEvents()?.let {
                // The handler publishes the events the server attached to this component for SHOWN.
                host.broker.eventHandler.sendEvent(getComponent()!!.id, EventTrigger.SHOWN)
                isShownTracked.value = true
            }
        }
    }

    fun buildTrackingEvents(): List<PublishEventResponse>? {
        // A null component, a null events object, a null publisher list or an empty list all give
        // null.
        return getComponent()?.events?.publisherEvents?.ifEmpty { null }
    }
}
