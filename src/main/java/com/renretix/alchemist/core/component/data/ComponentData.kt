package com.renretix.alchemist.core.component.data

import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.lite.model.EventTrigger

/**
 * A component read from the server: its content, style, actions keyed by [TypeOfAction],
 * tracking events and children. The slots of a card (start, middle, end...) are children typed
 * with the slot's [ComponentType], found with [getChild].
 */
interface ComponentData : ComponentModel, SearchableComponent {
    val children: List<ComponentData>?
    val content: ComponentContent
    val style: ComponentStyle
    val actions: Map<TypeOfAction, Action>

    /** The tracking events; models that keep them as [trackingData] need not override this. */
    val tracking: ComponentTracking?
        get() = trackingData

    val trackingData: ComponentTracking?
        get() = null

    /** The first child of the given type (a card slot), or null. */
    fun getChild(type: ComponentType): ComponentData? = findFirstByType(type)

    fun getAction(action: TypeOfAction): Action? = actions[action]

    fun getActionFor(action: TypeOfAction): Action? = actions[action]

    /** The tracking events sent on [trigger]; empty when there are none. */
    fun getActionsForTrigger(trigger: EventTrigger): List<ComponentEvent> =
        tracking?.events?.filter { it.trigger == trigger }.orEmpty()

    fun getEvents(trigger: EventTrigger): List<ComponentEvent> = getActionsForTrigger(trigger)

    fun first(): ComponentData? = children?.firstOrNull()
}
