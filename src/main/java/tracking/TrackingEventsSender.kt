package tracking

import com.renretix.alchemist_one.api.data.dto.EventsResponse
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.tracking.Tracker

/** Sends the tracking events a fetched part of a screen carries for a trigger to the app's tracker, with their properties. */
class TrackingEventsSender(private val events: EventsResponse) {

    fun send(trigger: EventTrigger, source: String?, bundle: Map<String, Any?>) {
        events.publisherEvents
            ?.filter { EventTrigger.fromIdentifier(it.trigger) == trigger }
            ?.forEach { event ->
                Tracker.createEvent(event.id, source ?: MODULE_NAME)
                    .addProperties(event.properties.orEmpty() + bundle)
                    .send(true)
            }
    }

    private companion object {
        const val MODULE_NAME = "pharma_product_detail"
    }
}
