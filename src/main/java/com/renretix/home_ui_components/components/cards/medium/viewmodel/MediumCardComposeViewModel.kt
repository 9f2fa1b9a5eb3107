package com.renretix.home_ui_components.components.cards.medium.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.alchemist_one.view.BaseController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class MediumCardComposeViewModel<M : ComponentDTO> : ViewModel() {
    private val _verticalComponentMap = MutableStateFlow(VerticalComponentMapState<BaseController<M>, M>(emptyMap()))
    private val _verticalComponentList = MutableStateFlow(VerticalComponentListState<BaseController<M>>(emptyList()))

    val verticalComponentList: MutableStateFlow<VerticalComponentListState<BaseController<M>>>
        get() = _verticalComponentList

    /**
     * Builds a controller for each of [components] and stores them as a single vertical level,
     * keyed by the list's string form. Nothing changes if the stored key is already that of [components].
     */
    @Suppress("UNCHECKED_CAST")
    fun setSingleLevelVerticalComponentMap(components: List<ComponentDTO>, componentProvider: ComponentManager) {
        viewModelScope.launch {
            // The map is keyed by the list's string form, so the same components again keep the
            // controllers already made (the view calls this on every recomposition).
            if (_verticalComponentMap.value.componentMap.keys.singleOrNull() != components.toString()) {
                val componentMap = mapOf(
                    components.toString() to components.associate {
                        // associate keeps the last entry per id, so components sharing an id
                        // produce a single controller in the list.
                        it.id to it.getComponentFromProvider(componentProvider) as BaseController<M>
                    }.values.toList()
                )
                // compareAndSet against the value just read replaces the state unless another
                // writer changed it in between, in which case this update is dropped.
                _verticalComponentMap.compareAndSet(
                    _verticalComponentMap.value,
                    VerticalComponentMapState(componentMap)
                )
                _verticalComponentList.compareAndSet(
                    _verticalComponentList.value,
                    VerticalComponentListState(componentMap.values.toList())
                )
            }
        }
    }
}

/**
 * Each call asks the provider for a new controller and initialises it with this component before
 * it is stored.
 */
private inline fun <M : ComponentDTO> M.getComponentFromProvider(provider: ComponentManager): BaseController<M> {
    @Suppress("UNCHECKED_CAST")
    return (provider.createController(type) as BaseController<M>).apply {
        initComponent(this@getComponentFromProvider)
    }
}
