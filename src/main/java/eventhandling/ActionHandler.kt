package eventhandling

import com.renretix.alchemist_one.businesslogic.event.action.BEActionComponentEvent

/**
 * A broker action handler in the form the product pages' handlers are written: its [id] is the broker's action id, and
 * [handleComponentEvent] gets the action event (the component's action id, read from the event's
 * [COMPONENT_ACTION_ID] property, and its parameters) with the data the component sent.
 */
interface ActionHandler : com.renretix.alchemist_one.businesslogic.managers.ActionHandler {
    val id: String

    override val actionId: String
        get() = id

    fun handleComponentEvent(event: BEActionComponentEvent, customData: Map<String, Any?>)

    override fun handle(properties: Map<String, Any?>) =
        handleComponentEvent(BEActionComponentEvent(properties[COMPONENT_ACTION_ID] as? String, properties), properties)

    companion object {
        const val COMPONENT_ACTION_ID = "componentActionId"
    }
}
