/*
 * Declares how to build a UI component of a given ComponentType inside a container. The caller
 * picks the model type M.
 */
package com.renretix.core.backendframework.ui.factory

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.ui.component.UiComponent

interface UiComponentFactory {
    fun <M : Component> createComponent(type: ComponentType, container: ViewGroup, attachToRoot: Boolean): UiComponent<M>
}
