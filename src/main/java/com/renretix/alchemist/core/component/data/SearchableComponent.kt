package com.renretix.alchemist.core.component.data

/**
 * An interface that provides methods to search for components of a specific [ComponentType].
 * This interface can be implemented by any class that needs to provide the ability to search for component.
 *
 * @see ComponentType for more information on the types of components that can be searched.
 */
interface SearchableComponent {

    /**
     * Searches for a component of the specified [ComponentType].
     *
     * @param type The [ComponentType] of the component to search for.
     *
     * @return The [Component] found, or `null` if no component of the specified type was found.
     */
    fun findComponent(type: ComponentType): Component? = findFirstByType(type)

    /**
     * Returns an empty list by default; implementations override it to report matching components.
     */
    fun getComponents(type: ComponentType): List<Component> = emptyList()

    /** The first direct child of the given type, or null. */
    fun findFirstByType(type: ComponentType): Component? = null
}
