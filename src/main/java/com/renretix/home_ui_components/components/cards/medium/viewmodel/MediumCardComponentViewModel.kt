package com.renretix.home_ui_components.components.cards.medium.viewmodel

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager

/**
 * View model of a medium card: the controllers of the components stacked under its title.
 */
class MediumCardComponentViewModel : MediumCardComposeViewModel<ComponentDTO>() {

    val state get() = verticalComponentList

    /**
     * Reads [components] with [componentManager] and makes their controllers the card's stack.
     */
    fun updateComponents(components: List<ComponentResponse>, componentManager: ComponentManager) {
        setSingleLevelVerticalComponentMap(components.map { componentManager.map(it) }, componentManager)
    }
}

/**
 * The card's stacks of controllers, by key.
 */
data class VerticalComponentMapState<T, M>(val componentMap: Map<String, List<T>>)

/**
 * The card's stacks of controllers, in order.
 */
data class VerticalComponentListState<T>(val componentStack: List<List<T>>)
