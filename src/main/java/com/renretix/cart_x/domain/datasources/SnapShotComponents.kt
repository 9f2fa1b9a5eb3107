package com.renretix.cart_x.domain.datasources

import com.renretix.cart_x.domain.entities.ComponentsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The last cart state the use cases stored, shared by the screen's use cases: the screen follows
 * it through [state]. Empty until the first load.
 */
class SnapShotComponents {
    private val snapshot = MutableStateFlow<ComponentsState>(ComponentsState.Empty)

    val state: StateFlow<ComponentsState> = snapshot.asStateFlow()

    fun get(): ComponentsState = snapshot.value

    fun update(componentsState: ComponentsState) {
        snapshot.value = componentsState
    }

    fun saveSnapshot(componentsState: ComponentsState) = update(componentsState)
}
