package com.renretix.alchemist.core.component.data

import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.lite.model.EventTrigger
import com.renretix.alchemist.ui.isGrid

/**
 * Represents a component in the user interface with a [ComponentType], an identifier, a position, a type, tracking data,
 * content, style, actions, and children components.
 * Components can be found using the [SearchableComponent] interface,
 * which allows searching for a component by its [ComponentType].
 *
 * Components can have tracking data associated with them,
 * which is represented by a [TrackingEventsWrapper] instance.
 *
 * Components can also perform actions, represented by [Action] instances.
 * Actions can be performed on the component and can trigger custom code written by the developer.
 *
 * @see SearchableComponent
 * @see TrackingEventsWrapper
 * @see Action
 */
interface Component : ComponentState, SearchableComponent {
    val trackingData: TrackingEventsWrapper?
    val content: Content
    val style: Style
    val actions: Map<TypeOfAction, Action>
    val children: List<Component>?

    /**
     * Returns the number of grid spans the component should occupy.
     * A value of 1 indicates the component occupies a single grid space,
     * while a value of 2 indicates the component spans two grid spaces.
     *
     * @return The number of grid spans the component should occupy.
     */
    fun getSpan() = if (componentType.isGrid()) GRID_SPAN else LIST_SPAN

    /**
     * Returns the [Action] registered for the given [TypeOfAction].
     *
     * @return The matching [Action], or `null` if there is none.
     */
    fun findAction(action: TypeOfAction): Action? = actions[action]

    /**
     * Runs execute with the action as receiver only when one is registered for that type;
     * otherwise it does nothing.
     */
    fun action(action: TypeOfAction, execute: Action.() -> Unit) {
        actions[action]?.let { execute(it) }
    }

    /**
     * Returns a list of [ComponentEvent] objects associated with the current component tracking data,
     * filtered by the given [EventTrigger].
     *
     * @param trigger [EventTrigger] to filter the [ComponentEvent] objects by.
     * @return List of [ComponentEvent] objects that match the given [EventTrigger] or an empty list if no events are found.
     */
    fun findEvents(trigger: EventTrigger): List<ComponentEvent> {
        // A null trackingData or null events list gives an empty list, so callers never get null.
        return trackingData?.events?.filter { it.trigger == trigger }.orEmpty()
    }

    /**
     * Relies on equals, so implementations need value equality (for example data classes) for this
     * to detect unchanged content.
     */
    override fun areContentsTheSame(newItem: ComponentState): Boolean {
        return this == newItem
    }

    /**
     * Null both when children is null and when it is empty.
     */
    fun first(): Component? = children?.firstOrNull()

    companion object {
        // Kept the same as SINGLE_SPAN.
        private const val GRID_SPAN = 1
        // Kept the same as MAX_SPAN.
        private const val LIST_SPAN = 2
    }
}
