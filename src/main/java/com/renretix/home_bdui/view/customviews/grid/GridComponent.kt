/*
 * Hands the generic component machinery a GridView whenever it asks for this component's view, so
 * server-sent grid components are drawn as a grid.
 */
package com.renretix.home_bdui.view.customviews.grid

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
class GridComponent(container: ViewGroup, attachToRoot: Boolean = true) : UiComponent<Component>(container, attachToRoot) {

    /**
     * The container and attach flag are passed on unchanged, so the view attaches exactly as the
     * component was told to.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return GridView(container, attachToRoot)
    }
}
