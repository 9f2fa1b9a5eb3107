/*
 * Turns a list of components into initialized, bound controllers for the vertical small card UI.
 * setVerticalComponentMap runs on viewModelScope and skips the work when the list equals the one
 * last bound. Otherwise it asks ComponentManager for a controller per component type and keys the
 * controllers by component id. It publishes them as both a map state and a list state, and only
 * the list is exposed.
 */
package com.renretix.home_ui_components.components.cards.verticalSmall.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist_one.businesslogic.entities.Component
import com.renretix.alchemist_one.businesslogic.entities.ComponentListState
import com.renretix.alchemist_one.businesslogic.entities.ComponentMapState
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.alchemist_one.view.BaseController
import kotlinx.coroutines.launch

abstract class VerticalSmallCardComposeViewModel<M : Component> : ViewModel() {

    private val _verticalComponentMap = MutableStateFlow(ComponentMapState<BaseController<M>, M>(emptyMap()))
    private val _verticalComponentList = MutableStateFlow(ComponentListState<BaseController<M>>(listOf()))
    val verticalComponentList get() = _verticalComponentList
    private var boundComponents: List<Component> = emptyList()

    /**
     * Generates a map of [BaseController] by the provided [Component] list to be rendered in the UI
     */
    fun setVerticalComponentMap(
        components: List<Component>,
        componentProvider: ComponentManager,
    ) {
        viewModelScope.launch {
            if (boundComponents != components) {
                // A copy is kept, so later changes to the caller's list do not change what the
                // next call is compared against.
                boundComponents = components.toList()
                val mappedComponents = mutableMapOf<String, BaseController<M>>()
                components.onEach { dataModelItem ->
                    val controller = componentProvider.createController(dataModelItem.type) as BaseController<M>
                    controller.initialize()
                    controller.bind(dataModelItem as M)
                    // A repeated id replaces the earlier controller but keeps its first position,
                    // so the list holds one controller per distinct id.
                    mappedComponents[dataModelItem.id] = controller
                }
                _verticalComponentMap.compareAndSet(_verticalComponentMap.value, ComponentMapState(mappedComponents))
                _verticalComponentList.compareAndSet(_verticalComponentList.value, ComponentListState(mappedComponents.values.toList()))
            }
        }
    }
}
