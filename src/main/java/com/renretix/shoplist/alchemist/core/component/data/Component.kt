package com.renretix.shoplist.alchemist.core.component.data

import com.renretix.shoplist.alchemist.core.model.TypeOfAction

/**
 * A rendered node: children, content, style and actions, plus children grouped by type.
 */
interface Component : ComponentState {

    val children: List<Component>

    val content: Content

    val style: Style

    val actions: Map<TypeOfAction, Action>

    val _componentGroup: Map<ComponentType, List<Component>>

    /**
     * Returns null when there are no children.
     */
    fun first(): Component? = children.firstOrNull()

    /**
     * Null when no child of that type exists; only the first match is returned.
     */
    fun findComponent(type : ComponentType) = _componentGroup[type]?.firstOrNull()

    fun findAction(action : TypeOfAction) = actions[action]

    /**
     * Runs execute only if the action is present; a missing key is silently skipped.
     */
    fun action(action : TypeOfAction, execute: (Action) -> Unit) {
        actions[action]?.let {
            execute(it)
        }
    }

    /**
     * Never null: an absent type yields an empty list.
     */
    fun getComponents(type : ComponentType) = _componentGroup[type] ?: emptyList()

    /**
     * Relies on equals, so implementations without data-class equality compare by identity.
     */
    override fun areContentsTheSame(newItem: ComponentState): Boolean = this == newItem

    companion object {
        private const val GRID_SPAN = 1
        private const val LIST_SPAN = 2
    }
    /**
     * Grid items take span 1 and list items span 2.
     */
    fun getSpan() = if (isGrid(componentType)) {GRID_SPAN} else {LIST_SPAN}

}

/**
 * Portrait cards and large image buttons lay out as grid items (as alchemist's isGrid has it), told
 * apart by their wire names since this engine's types are its own.
 */
private fun isGrid(type: ComponentType): Boolean = type.nameType in setOf("portrait_card", "large_image_button")
