/*
 * Sends terms-and-conditions analytics events through TrackingManager for loading, failure and
 * clicks, with clicks told apart by an accept or back location value. Every event also carries an
 * origin property built by commonProperties. That property reads the flow repository at send time,
 * so it reflects whichever flow is stored when the event fires.
 */
package com.renretix.useraccount.compliance.tracking

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.orNoSet
import com.renretix.tracking.TrackingManager
import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.extensions.repository.SingleValueRepository

internal class ComplianceTracking(
    private val flowRepository: SingleValueRepository<UserAccountFlow>
): PeyaKoinComponent {

    fun clickedAccept() {
        clicked(clickLocation = VALUE_CLICK_LOCATION_ACCEPT)
    }

    fun clickedBack() {
        clicked(clickLocation = VALUE_CLICK_LOCATION_BACK)
    }

    /**
     * The context argument is a tracking property value sent under the "context" key, not an
     * Android Context.
     */
    fun failed(context: String, errorMessage: String) {
        TrackingManager.createEvent(EVENT_TERMS_AND_CONDITIONS_FAILED)
            .addProperties(commonProperties())
            .addProperty(KEY_CONTEXT, context)
            .addProperty(KEY_ERROR_MESSAGE, errorMessage)
            .send()
    }

    fun loaded() {
        TrackingManager.createEvent(EVENT_TERMS_AND_CONDITIONS_LOADED)
            .addProperties(commonProperties())
            .send()
    }

    /**
     * Shared by both public click methods, so they differ only in the clickLocation value they
     * attach.
     */
    private fun clicked(clickLocation: String) {
        TrackingManager.createEvent(EVENT_TERMS_AND_CONDITIONS_CLICKED)
            .addProperties(commonProperties())
            .addProperty(KEY_CLICK_LOCATION, clickLocation)
            .send()
    }

    private fun commonProperties(): Map<String, String?> {
        val flow = flowRepository.get()
        // If no flow is stored, or the origin is null, orNoSet supplies the value instead of
        // leaving the key out.
        return mapOf(KEY_ORIGIN to flow?.origin.orNoSet())
    }


    companion object {
        private const val EVENT_TERMS_AND_CONDITIONS = "terms_and_conditions"
        /**
         * Names are built from the shared prefix, so the click event becomes
         * terms_and_conditions.clicked.
         */
        private const val EVENT_TERMS_AND_CONDITIONS_CLICKED = "$EVENT_TERMS_AND_CONDITIONS.clicked"
        private const val EVENT_TERMS_AND_CONDITIONS_FAILED = "$EVENT_TERMS_AND_CONDITIONS.failed"
        private const val EVENT_TERMS_AND_CONDITIONS_LOADED = "$EVENT_TERMS_AND_CONDITIONS.loaded"
        private const val KEY_CONTEXT = "context"
        private const val KEY_CLICK_LOCATION = "clickLocation"
        private const val KEY_ERROR_MESSAGE = "errorMessage"
        private const val KEY_ORIGIN = "origin"
        private const val VALUE_CLICK_LOCATION_ACCEPT = "accept"
        private const val VALUE_CLICK_LOCATION_BACK = "back"

    }
}
