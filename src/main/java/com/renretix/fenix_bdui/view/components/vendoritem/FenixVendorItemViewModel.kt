package com.renretix.fenix_bdui.view.components.vendoritem

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.event.publish.PublishEvent
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixVendorItemViewModel : ComponentViewModel() {

    companion object {
        private const val PUBLISH_EVENT_CLICKED = "clicked"
        private const val EXTRA_PROPERTY_VENDOR_ID_KEY = "vendorId"
        private const val EXTRA_PROPERTY_IS_FAVORITE_KEY = "isFavorite"
        private const val EXTRA_PROPERTY_DEEPLINK_KEY = "deeplink"
        private const val VENDOR_TOGGLE_FAVORITE = "toggleFavoriteVendor"
    }

    /**
     * Set only by attachBroker; every publish method throws UninitializedPropertyAccessException
     * if called before a broker is attached.
     */
    private lateinit var eventHandler: EventHandler

    fun attachBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun publishToggleFavorite(dto: ComponentDTO, vendorId: String, isFavorite: Boolean) {
        val extraProperties = mapOf(
            EXTRA_PROPERTY_VENDOR_ID_KEY to vendorId,
            EXTRA_PROPERTY_IS_FAVORITE_KEY to isFavorite
        )

        // The event name and the event ID are both the toggle constant, so the handler can match
        // this action by either field.
        val publishAction = PublishEvent(
            eventName = VENDOR_TOGGLE_FAVORITE,
            extraProperties = extraProperties.toMutableMap(),
            eventTrigger = PUBLISH_EVENT_CLICKED,
            eventID = VENDOR_TOGGLE_FAVORITE
        )

        // copy leaves the DTO's own events untouched, so the toggle action is added only for this
        // one dispatch and never accumulates across clicks.
        val entity = dto.events
        // A component with no publish events still gets the toggle action, as null becomes an
        // empty list here.
        val currentPublishEvents = entity.publishEvents.orEmpty()

        // The favorite toggle is published on top of the component's own publish events
        val newClickEvent = entity.copy(
            publishEvents = currentPublishEvents.toMutableList() + listOf(publishAction)
        )

        eventHandler.handleEvent(
            newClickEvent,
            EventTrigger.CLICKED,
            extraProperties,
            VENDOR_TOGGLE_FAVORITE
        )
    }

    /**
     * Carries the vendorId and deeplink with the component's click events; no extra publish action
     * is added, unlike the favorite toggle.
     */
    fun publishVendorClick(dto: ComponentDTO, vendorId: String, deeplink: String) {
        eventHandler.handleEvent(
            dto.events,
            EventTrigger.CLICKED,
            mapOf(
                    EXTRA_PROPERTY_VENDOR_ID_KEY to vendorId,
                    EXTRA_PROPERTY_DEEPLINK_KEY to deeplink),
        )
    }

    fun publishVendorImpression(dto: ComponentDTO) {
        eventHandler.handleEvent(dto.events, EventTrigger.IMPRESSION)
    }
}
