/*
 * Turns a vendor item's user actions into events sent to the broker's event handler: a favourite
 * toggle, a vendor click that carries the vendor id and deeplink, and an impression. bindBroker
 * must run before any of the three action methods, because they all use the lateinit eventHandler
 * and would throw UninitializedPropertyAccessException otherwise. Only toggleFavorite also builds
 * its own PublishEvent and attaches it to the component's events before dispatch.
 */
package com.renretix.fenix_bdui.view.prerevamp.vendoritem

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ComponentEvents
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.event.publish.PublishEvent
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixVendorItemViewModel : ComponentViewModel() {

    /**
     * Set only by bindBroker, taken from the broker passed in.
     */
    private lateinit var eventHandler: EventHandler

    fun bindBroker(broker: AlchemistOneBroker) {
        this.eventHandler = broker.eventHandler
    }

    fun toggleFavorite(dto: ComponentDTO, vendorId: String, isFavorite: Boolean) {
        // The same map goes into the PublishEvent, as a mutable copy, and into handleEvent; for
        // example vendorId "v1" and isFavorite true give {vendorId=v1, isFavorite=true}.
        val properties = mapOf(
            EXTRA_PROPERTY_VENDOR_ID_KEY to vendorId,
            EXTRA_PROPERTY_IS_FAVORITE_KEY to isFavorite
        )
        val customEvent = PublishEvent(
            VENDOR_TOGGLE_FAVORITE,
            properties.toMutableMap(),
            PUBLISH_EVENT_CLICKED,
            VENDOR_TOGGLE_FAVORITE,
        )
        // The favourite event is appended to the component's own publish events before dispatching.
        val component = dto.events()
        val dtoWithEvent = ComponentEvents.withPublishEvents(
            component,
            component.publishEvents().orEmpty() + customEvent,
        )
        eventHandler.handleEvent(
            dtoWithEvent,
            EventTrigger.CLICKED,
            properties,
            VENDOR_TOGGLE_FAVORITE
        )
    }

    /**
     * Unlike toggleFavorite, passes the component's events unchanged and no event name.
     */
    fun onVendorClicked(dto: ComponentDTO, vendorId: String, deeplink: String): Unit = eventHandler.handleEvent(
        dto.events(),
        EventTrigger.CLICKED,
        mapOf(
            EXTRA_PROPERTY_VENDOR_ID_KEY to vendorId,
            EXTRA_PROPERTY_DEEPLINK_KEY to deeplink,
        )
    )

    fun onImpression(dto: ComponentDTO): Unit = eventHandler.handleEvent(
        dto.events(),
        EventTrigger.IMPRESSION
    )

    /**
     * Keys for the extra properties map, plus the name and type given to the custom favourite
     * event.
     */
    companion object {

        private const val EXTRA_PROPERTY_VENDOR_ID_KEY = "vendorId"
        private const val EXTRA_PROPERTY_IS_FAVORITE_KEY = "isFavorite"
        private const val EXTRA_PROPERTY_DEEPLINK_KEY = "deeplink"

        private const val VENDOR_TOGGLE_FAVORITE = "toggleFavoriteVendor"
        private const val PUBLISH_EVENT_CLICKED = "clicked"
    }
}
