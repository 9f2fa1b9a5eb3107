package com.renretix.home_ui_components.components.cards.medium.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist_one.businesslogic.entities.Component2
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.alchemist_one.view.BaseController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class MediumCardComposeViewModel<M : Component2> : ViewModel() {
    private val _verticalComponentMap = MutableStateFlow(VerticalComponentMapState<BaseController<M>, M>(emptyMap()))
    private val _verticalComponentList = MutableStateFlow(VerticalComponentListState<BaseController<M>>(emptyList()))

    val verticalComponentList: MutableStateFlow<VerticalComponentListState<BaseController<M>>>
        get() = _verticalComponentList

    /**
     * Builds a controller for each of [components] and stores them as a single vertical level,
     * keyed by the list's string form. Nothing changes if the stored values already equal [components].
     */
    @Suppress("UNCHECKED_CAST")
    fun setSingleLevelVerticalComponentMap(components: List<Component2>, componentProvider: ComponentManager) {
        viewModelScope.launch {
            // The stored values are lists of controllers, not the incoming components, so this
            // check is true on every call and the map is always rebuilt.
            if (_verticalComponentMap.value.componentMap.values.toList() != components.toList()) {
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
private inline fun <M : Component2> M.getComponentFromProvider(provider: ComponentManager): BaseController<M> {
    return provider.getComponent<M>(brokerEntity).apply {
        setGenericType()
        initComponent(this@getComponentFromProvider)
    }
}
