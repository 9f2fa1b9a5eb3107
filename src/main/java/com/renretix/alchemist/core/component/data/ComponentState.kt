package com.renretix.alchemist.core.component.data

/**
 * Interface representing the state of a component.
 * Provides properties for type, id, and position.
 * Also provides a method for checking if the contents of another [ComponentState] instance are the same as this [ComponentState] instance.
 */
interface ComponentState {
    /**
     * The raw type name; componentType is the resolved form of the type.
     */
    val type: String
    val componentType: com.renretix.alchemist.core.component.data.ComponentType
    val id: String
    /**
     * Mutable so the position can be reassigned after the item is created.
     */
    var position: Int

    /**
     * Compares the contents of this [ComponentState] instance to another [ComponentState] instance.
     *
     * @param newItem The [ComponentState] instance to compare.
     * @return A [Boolean] indicating whether the contents of the two [ComponentState] instances are the same.
     */
    fun areContentsTheSame(newItem: ComponentState): Boolean
}
