/*
 * Closed set of UI states: data-free singletons, plus data classes holding a navigation target,
 * one root component or a component list.
 */
package com.renretix.alchemist.ui.view

import com.renretix.alchemist.core.component.data.Component

sealed class RootState {

    object Loading : RootState()
    object Refresh : RootState()
    object Empty : RootState()
    object Error : RootState()
    data class Navigate(val target: String) : RootState()
    data class RootComponent(val rootComponent: Component) : RootState()
    data class Components(val components: List<Component>) : RootState()
}
