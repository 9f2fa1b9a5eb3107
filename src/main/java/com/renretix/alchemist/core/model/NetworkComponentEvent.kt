/*
 * Gson model of a tracking event whose trigger is resolved on each read. The trigger string is
 * lowercased with Locale.US and looked up in EventTrigger.EVENT_TRIGGERS, and a miss gives NONE.
 * Using Locale.US keeps the lowercasing independent of the device locale.
 */
package com.renretix.alchemist.core.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist.core.component.data.ComponentEvent
import com.renretix.alchemist.lite.model.EventTrigger
import java.util.Locale

data class NetworkComponentEvent(
    @SerializedName("id") override val id: String,
    @SerializedName("properties") override val properties: Map<String, String> = mutableMapOf(),
    @SerializedName("trigger") private val _trigger: String
) : ComponentEvent {
    override val trigger: EventTrigger
        get() = EventTrigger.EVENT_TRIGGERS[_trigger.lowercase(Locale.US)] ?: EventTrigger.NONE
}
