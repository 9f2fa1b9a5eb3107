package events

import com.renretix.alchemist_one.api.data.dto.PublishEventResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger

/** The event the server attached to this component for [trigger], or null when it has none. */
fun ComponentDTO.toEvent(trigger: EventTrigger): PublishEventResponse? =
    events?.publisherEvents?.firstOrNull { EventTrigger.fromIdentifier(it.trigger) == trigger }
