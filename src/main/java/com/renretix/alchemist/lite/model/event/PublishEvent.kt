/*
 * Bus event that also serves as a LiteComponentEvent: Gson fills the id, the properties and the
 * raw trigger string. The typed trigger is looked up in EventTrigger.EVENT_TRIGGERS on every read
 * rather than stored.
 */
package com.renretix.alchemist.lite.model.event

import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.lite.component.data.LiteComponentEvent
import com.renretix.alchemist.lite.model.EventTrigger
import com.google.gson.annotations.SerializedName

data class PublishEvent(
    @SerializedName("id")
    override val id: String,
    @SerializedName("properties")
    override val properties: Map<String, Any>? = null,
    @SerializedName("trigger")
    val _trigger: String
) : BusEvent, LiteComponentEvent {
    /** The trigger named by [_trigger] ("clicked", "loaded"...); an unknown name is NONE. */
    override val trigger: EventTrigger
        get() = EventTrigger.EVENT_TRIGGERS[_trigger] ?: EventTrigger.NONE
}
